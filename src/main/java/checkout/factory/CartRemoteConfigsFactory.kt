/*
 * Declares a suspending source for the cart's remote configuration values.
 */
package checkout.factory

import app.cart.CartRemoteConfigsModel

internal interface CartRemoteConfigsFactory {
    suspend fun fetchRemoteConfigs(): CartRemoteConfigsModel
}
