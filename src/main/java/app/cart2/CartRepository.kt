/*
 * Declares the cart operations: one-shot suspending reads and writes, two flows for observing the
 * cart, checkout, and two update calls that each take a suspending transform of the cart.
 */
package app.cart2

import app.cart.CartModel
import app.cart.ItemsModel
import app.cart.PurchasedOrderModel
import app.purchase.error.RequestError
import app.result2.Result2
import checkout.state.CheckoutResult
import kotlinx.coroutines.flow.Flow

interface CartRepository {

    suspend fun fetchCart(): CartModel?

    suspend fun clearCart()

    fun observeCartState(): Flow<ItemsModel>

    fun observeCart(): Flow<CartModel?>

    suspend fun refreshCart()

    suspend fun saveCart(cart: CartModel): Result2<CartModel, RequestError>

    /**
     * Checkout a cart and returns the purchased order in case of success
     */
    suspend fun checkout(): Result2<PurchasedOrderModel, CheckoutResult>

    /**
     * Both update calls take a suspending CartModel-to-CartModel transform. Each returns the
     * resulting cart or a RequestError through Result2.
     */
    suspend fun updateCartMetadata(updateMetadata: suspend (CartModel) -> CartModel): Result2<CartModel, RequestError>

    suspend fun updateCart(updateCart: suspend (CartModel) -> CartModel): Result2<CartModel, RequestError>
}
