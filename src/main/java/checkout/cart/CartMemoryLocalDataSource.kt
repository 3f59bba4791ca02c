/*
 * Keeps the cart in memory inside two state flows that always change together. Reads and guarded
 * writes only treat a stored cart as present when it passes isNotEmpty, but the flows expose the
 * raw stored value.
 */
package checkout.cart

import app.cart.CartModel
import app.cart.ItemsModel
import app.order.extensions.isNotEmpty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow

internal class CartMemoryLocalDataSource: CartLocalDataSource {
	private val cartState = MutableStateFlow<CartModel?>(null)
	private val cartSummaryState = MutableStateFlow<ItemsModel?>(null)
	/**
	 * Sets the cart flow and the summary flow together, so the summary always holds the stored
	 * cart's onlineCart items, or null when the cart is null.
	 */
	private fun storeCart(cartModel: CartModel?): CartModel? = cartModel.also {
		cartState.value = it
		cartSummaryState.value = it?.onlineCart?.items
	}
	/**
	 * A stored cart that fails isNotEmpty counts as absent here, so getCart returns null for it.
	 */
	private fun readValidCart(): CartModel? = cartState.value?.takeIf { (it).isNotEmpty() }
	override suspend fun resetCart() {
		// With a valid cart present, this swaps in the shared default cart; otherwise it stores
		// null, which also drops a stored cart that failed the check.
		storeCart(readValidCart()?.let { DefaultCart.defaultCart })
	}

	override suspend fun getCart(): CartModel? {
		return readValidCart()
	}

	override suspend fun updateCartLegacy(updateCart: suspend (CartModel?) -> CartModel?): CartModel? {
		val existingCart = readValidCart()
		// The lambda runs only on a valid cart; a null it returns is stored and clears the cart.
		return if (existingCart == null) null
		else storeCart(updateCart(existingCart))
	}

	override fun getCartSummaryFlow(): Flow<ItemsModel?> {
		return cartSummaryState
	}

	override fun getCartFlow(): Flow<CartModel?> {
		return cartState
	}

	override suspend fun clearCart() {
		storeCart(null)
	}

	override suspend fun setCartIfAbsent(cart: CartModel?): CartModel? {
		val existingCart = readValidCart()
		// Returns null without writing when a valid cart exists; otherwise stores and returns the
		// given cart.
		return if(existingCart != null) null else storeCart(cart)
	}
}
