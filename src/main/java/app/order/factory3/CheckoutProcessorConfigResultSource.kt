/*
 * Contract for fetching the checkout processor configuration as a Result2 carrying either the
 * model or a ConfigurationError.
 */
package app.order.factory3

import app.cart.CheckoutProcessorConfiguration
import app.result2.Result2
import app.checkout.config2.ConfigurationError

internal interface CheckoutProcessorConfigResultSource {
    suspend fun getCheckoutProcessorConfigurationResult(): Result2<CheckoutProcessorConfiguration, ConfigurationError>
}
