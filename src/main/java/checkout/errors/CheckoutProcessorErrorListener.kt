package checkout.errors

import configuration.CheckoutProcessorConfigurationErrors.InvalidProcessorConfiguration
import configuration.CheckoutProcessorConfigurationErrors.ProcessorConfigurationParseError

/**
 * Receives checkout processor configuration failures, split into invalid content and parse errors.
 */
interface CheckoutProcessorErrorListener {

    fun onInvalidProcessorConfiguration(error: InvalidProcessorConfiguration)

    fun onProcessorConfigParseError(error: ProcessorConfigurationParseError)
}
