/*
 * Reports checkout configuration errors by wrapping each one in the matching
 * CheckoutConfigurationLogEvent subclass and passing it to the shared ErrorLogger. Invalid
 * configurations become InvalidRemoteConfigError and parse failures become RemoteConfigParseError;
 * nothing is returned.
 */
package checkout.errors

import app.checkout.config2.CheckoutConfigurationError.ConfigurationParseError
import app.checkout.config2.CheckoutConfigurationError.InvalidConfigurationError as InvalidConfiguration
import error.logging.ErrorLogger

class CheckoutConfigurationErrorReporter(
    private val commonErrorLogger: ErrorLogger
) : CheckoutConfigurationErrorListener {

    override fun onInvalidConfiguration(error: InvalidConfiguration) {
        commonErrorLogger.log(CheckoutConfigurationLogEvent.InvalidRemoteConfigError(error))
    }

    override fun onConfigurationParseError(error: ConfigurationParseError) {
        commonErrorLogger.log(CheckoutConfigurationLogEvent.RemoteConfigParseError(error))
    }
}
