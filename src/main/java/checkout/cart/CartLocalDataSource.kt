/*
 * Defines cart storage: suspending reads and writes, plus flows that let callers observe the whole
 * cart and its item summary.
 */
package checkout.cart

import app.cart.CartModel
import app.cart.ItemsModel
import kotlinx.coroutines.flow.Flow

interface CartLocalDataSource {
	suspend fun getCart(): CartModel?
	suspend fun updateCartLegacy(updateCart: suspend (cart: CartModel?) -> CartModel?): CartModel?
	fun getCartSummaryFlow(): Flow<ItemsModel?>
	fun getCartFlow(): Flow<CartModel?>
	suspend fun clearCart()
	suspend fun resetCart()
	suspend fun setCartIfAbsent(cart: CartModel?): CartModel?
}
