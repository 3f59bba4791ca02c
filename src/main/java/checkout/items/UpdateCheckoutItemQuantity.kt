/*
 * Sets a cart item's quantity by local id, returning the possibly null updated cart or a
 * PaymentStatus failure.
 */
package checkout.items

import app.cart.CartModel
import app.feed.action.FeedActionHandler
import app.result2.Result2
import checkout.state.PaymentStatus

interface UpdateCheckoutItemQuantity {
    suspend fun updateItemQuantity(
        itemLocalId: String,
        quantity: Int,
        source: FeedActionHandler
    ): Result2<CartModel?, PaymentStatus>
}
