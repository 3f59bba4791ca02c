/*
 * Supplies the checkout processor configuration through a suspending fetch.
 */
package config.source

import app.cart.CheckoutProcessorConfiguration

interface RemoteConfigSource {
    suspend fun fetchConfiguration(): CheckoutProcessorConfiguration
}
