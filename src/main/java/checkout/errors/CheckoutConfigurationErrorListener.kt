package checkout.errors

import configuration.CheckoutConfigurationErrors.ConfigurationParseError
import configuration.CheckoutConfigurationErrors.InvalidConfiguration

/**
 * Receives checkout configuration failures, split into invalid content and parse errors.
 */
interface CheckoutConfigurationErrorListener {

    fun onInvalidConfiguration(error: InvalidConfiguration)

    fun onConfigurationParseError(error: ConfigurationParseError)
}
