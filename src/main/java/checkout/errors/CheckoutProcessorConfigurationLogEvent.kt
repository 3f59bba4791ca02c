/*
 * Defines the LoggableError events for checkout processor configuration failures under a shared
 * scenario name. Each subclass wraps one ConfigurationError and computes its log name, message and
 * parameters eagerly at construction. Unlike the checkout-level events, the parentheses in the
 * message hold the error message rather than a checkout id. That same error message also appears,
 * through NullSafeText.stringOrNone, in the "Error message" parameter.
 */
package checkout.errors

import app.text.NullSafeText
import app.checkout.config2.ConfigurationError.InvalidConfigurationError as InvalidProcessorConfiguration
import app.checkout.config2.ConfigurationError.ConfigurationParseError as ProcessorConfigurationParseError
import error.logging.LoggableError

sealed class CheckoutProcessorConfigurationLogEvent : LoggableError {

    override val scenarioName = "CHECKOUT-PROCESSOR-CONFIGURATION"

    class InvalidProcessorRemoteConfigError(
        private val error: ProcessorConfigurationParseError
    ) : CheckoutProcessorConfigurationLogEvent() {

        override val logName = "CHECKOUT-PROCESSOR-INVALID-REMOTE-CONFIG-ERROR"

        override val logMessage: String =
            "Invalid configuration (${error.errorMessage}) - \n" +
                    "            Configuration: ${error.configurationJson} - \n" +
                    "            Checkout will be created with fallback configuration"

        override val logParameters: Map<String, String> =
            mapOf(
                "Error message" to NullSafeText.stringOrNone(error.errorMessage)
            )
    }

    class ProcessorRemoteConfigParseError(
        private val error: InvalidProcessorConfiguration
    ) : CheckoutProcessorConfigurationLogEvent() {

        override val logName = "CHECKOUT-PROCESSOR-REMOTE-CONFIG-PARSE-ERROR"

        /**
         * Unlike its sibling, the final sentence here speaks of the processor being displayed
         * rather than the checkout being created.
         */
        override val logMessage: String =
            "Error on parse checkout processor configuration (${error.errorMessage}) - \n" +
                    "            Configuration: ${error.configurationJson} -\n" +
                    "            Checkout processor will be displayed with fallback configuration"

        override val logParameters: Map<String, String> =
            mapOf(
                "Error message" to NullSafeText.stringOrNone(error.errorMessage)
            )
    }
}
