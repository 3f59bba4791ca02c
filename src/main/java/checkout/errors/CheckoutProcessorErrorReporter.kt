/*
 * Reports processor configuration errors to the shared ErrorLogger. Each error is wrapped in the
 * CheckoutProcessorConfigurationLogEvent subclass whose constructor accepts that error type.
 */
package checkout.errors

import app.checkout.config2.ConfigurationError.InvalidConfigurationError as InvalidProcessorConfiguration
import app.checkout.config2.ConfigurationError.ConfigurationParseError as ProcessorConfigurationParseError
import error.logging.ErrorLogger

class CheckoutProcessorErrorReporter(
    private val commonErrorLogger: ErrorLogger
) : CheckoutProcessorErrorListener {

    override fun onInvalidProcessorConfiguration(error: InvalidProcessorConfiguration) {
        // The event class is picked by constructor parameter type: ProcessorRemoteConfigParseError
        // takes InvalidConfigurationError, and InvalidProcessorRemoteConfigError takes
        // ConfigurationParseError.
        commonErrorLogger.log(CheckoutProcessorConfigurationLogEvent.ProcessorRemoteConfigParseError(error))
    }

    override fun onProcessorConfigParseError(error: ProcessorConfigurationParseError) {
        commonErrorLogger.log(CheckoutProcessorConfigurationLogEvent.InvalidProcessorRemoteConfigError(error))
    }
}
