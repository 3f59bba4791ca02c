/*
 * Two failure cases for a checkout configuration, invalid or unparsable, each keeping the checkout
 * type, the raw configuration JSON and an optional message.
 */
package app.checkout.config2

import app.cart.CheckoutType

sealed class CheckoutConfigurationError {

    data class InvalidConfigurationError(
        val checkoutId: CheckoutType,
        val configurationJson: String,
        val errorMessage: String?
    ) : CheckoutConfigurationError()

    data class ConfigurationParseError(
        val checkoutId: CheckoutType,
        val configurationJson: String,
        val errorMessage: String?
    ) : CheckoutConfigurationError()
}
