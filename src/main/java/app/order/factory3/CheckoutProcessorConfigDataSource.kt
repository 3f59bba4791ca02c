/*
 * Contract for reading and saving a stored checkout processor configuration, which may be absent,
 * plus getting a non-null built-in default.
 */
package app.order.factory3

import app.cart.CheckoutProcessorConfiguration

internal interface CheckoutProcessorConfigDataSource {
    suspend fun getCheckoutProcessorConfiguration(): CheckoutProcessorConfiguration?
    suspend fun saveCheckoutProcessorConfiguration(checkoutProcessorConfiguration: CheckoutProcessorConfiguration)
    suspend fun getDefaultCheckoutProcessorConfiguration(): CheckoutProcessorConfiguration
}
