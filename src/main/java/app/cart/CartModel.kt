/*
 * Bundles a cart's online and offline parts, checkout configuration and remote settings. Because
 * analyticsId defaults to a new random UUID, two carts built from otherwise equal arguments
 * compare unequal.
 */
package app.cart

import java.util.UUID

data class CartModel(
    val id: String?  = null,
    val analyticsId: String = UUID.randomUUID().toString(),
    val onlineCart: OnlineCart,
    val offlineCart: OfflineCartModel = OfflineCartModel(),
    val configuration: CheckoutConfiguration,
    val remoteConfigs: CartRemoteConfigsModel = CartRemoteConfigsModel(),
    val message: String? = null,
    val expectedActionMessage: ExpectedActionMessage? = null
)
