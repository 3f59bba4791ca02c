/*
 * Defines the LoggableError events for checkout configuration failures, all under one scenario
 * name. Each subclass builds its log name, message and parameters once, at construction, from the
 * wrapped error. The message embeds the checkout id and the raw configuration JSON. The parameters
 * hold a single "Error message" entry passed through NullSafeText.stringOrNone.
 */
package checkout.errors

import app.text.NullSafeText
import app.checkout.config2.CheckoutConfigurationError.ConfigurationParseError
import app.checkout.config2.CheckoutConfigurationError.InvalidConfigurationError as InvalidConfiguration
import error.logging.LoggableError

sealed class CheckoutConfigurationLogEvent : LoggableError {

    override val scenarioName = "CHECKOUT-CONFIGURATION"

    class InvalidRemoteConfigError(
        private val error: InvalidConfiguration
    ) : CheckoutConfigurationLogEvent() {

        override val logName = "CHECKOUT-INVALID-REMOTE-CONFIG-ERROR"

        /**
         * The whole configuration JSON is included, so the message grows with the configuration,
         * and the spaces inside the literals end up in the logged text.
         */
        override val logMessage: String =
            "Invalid configuration (${error.checkoutId}) - \n" +
                    "            Configuration: ${error.configurationJson} - \n" +
                    "            Checkout will be created with fallback configuration "

        override val logParameters: Map<String, String> =
            mapOf(
                "Error message" to NullSafeText.stringOrNone(error.errorMessage)
            )
    }

    class RemoteConfigParseError(
        private val error: ConfigurationParseError
    ) : CheckoutConfigurationLogEvent() {

        override val logName = "CHECKOUT-REMOTE-CONFIG-PARSE-ERROR"

        override val logMessage: String =
            "Error on parse configuration (${error.checkoutId}) - \n" +
                    "            Configuration: ${error.configurationJson} -\n" +
                    "            Checkout will be created with fallback configuration "

        override val logParameters: Map<String, String> =
            mapOf(
                "Error message" to NullSafeText.stringOrNone(error.errorMessage)
            )
    }
}
