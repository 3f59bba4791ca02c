/*
 * Callback contract for processor configuration failures, with its ConfigurationError types
 * aliased to keep them apart from the same-named checkout-level types.
 */
package checkout.errors

import app.checkout.config2.ConfigurationError.InvalidConfigurationError as InvalidProcessorConfiguration
import app.checkout.config2.ConfigurationError.ConfigurationParseError as ProcessorConfigurationParseError

interface CheckoutProcessorErrorListener {

    fun onInvalidProcessorConfiguration(error: InvalidProcessorConfiguration)

    fun onProcessorConfigParseError(error: ProcessorConfigurationParseError)
}
