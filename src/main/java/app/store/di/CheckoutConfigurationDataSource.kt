/*
 * Declares a suspending source that turns checkout configuration properties into either a domain
 * CheckoutConfiguration or a CheckoutConfigurationError.
 */
package app.store.di

import app.cart.CheckoutConfiguration
import app.checkout.config.CheckoutConfiguration as CheckoutConfigurationProperties
import app.checkout.config2.CheckoutConfigurationError
import app.result2.Result2

interface CheckoutConfigurationDataSource {
    suspend fun getCheckoutConfiguration(configurationProperties: CheckoutConfigurationProperties): Result2<CheckoutConfiguration, CheckoutConfigurationError>
}
