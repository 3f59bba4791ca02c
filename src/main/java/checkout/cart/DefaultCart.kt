/*
 * Holds one shared placeholder cart with a standard checkout configuration, blank merchant details
 * and no page configs, used when resetting the in-memory cart.
 */
package checkout.cart

import app.cart.CartModel
import app.cart.CheckoutConfiguration
import app.cart.CheckoutType
import app.cart.MerchantModel
import app.cart.OnlineCart

internal object DefaultCart {
	val defaultCart = CartModel(
		onlineCart = OnlineCart(merchant = MerchantModel(uuid = "", name = "")),
		configuration = CheckoutConfiguration(
			id = CheckoutType.STANDARD,
			version = "",
			designName = "",
			pageConfigs = emptyList()
		)
	)
}
