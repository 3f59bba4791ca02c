package checkout.cart

import app.cart.CartModel
import app.cart.ItemsModel
import kotlinx.coroutines.flow.m0_2

interface CartLocalDataSource {
	suspend fun getCart(): CartModel?
	suspend fun updateCartLegacy(updateCart: suspend (cart: CartModel?) -> CartModel?): CartModel?
	fun getCartSummaryFlow(): m0_2<ItemsModel?>
	fun getCartFlow(): m0_2<CartModel?>
	suspend fun clearCart()
	suspend fun resetCart()
	/**
	 * Stores the given cart only when no non-empty cart exists.
	 */
	suspend fun setCartIfAbsent(cart: CartModel?): CartModel?
}
