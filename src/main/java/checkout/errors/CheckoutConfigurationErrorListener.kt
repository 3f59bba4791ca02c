/*
 * Callback contract for the two kinds of checkout configuration failure: a configuration judged
 * invalid, and one that failed to parse.
 */
package checkout.errors

import app.checkout.config2.CheckoutConfigurationError.ConfigurationParseError
import app.checkout.config2.CheckoutConfigurationError.InvalidConfigurationError as InvalidConfiguration

interface CheckoutConfigurationErrorListener {

    fun onInvalidConfiguration(error: InvalidConfiguration)

    fun onConfigurationParseError(error: ConfigurationParseError)
}
