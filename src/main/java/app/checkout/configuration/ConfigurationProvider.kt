/*
 * Declares a suspending, invokable source of the checkout processor configuration.
 */
package app.checkout.configuration

import app.cart.CheckoutProcessorConfiguration

interface ConfigurationProvider {
    suspend operator fun invoke(): CheckoutProcessorConfiguration
}
