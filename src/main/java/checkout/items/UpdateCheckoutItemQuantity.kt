package checkout.items

import app.cart.CartModel
import app.feed.action.FeedAction
import app.result2.Result2
import checkout.state.PaymentStatus

/**
 * Changes an item's quantity and returns the updated cart or a payment status on failure.
 */
interface UpdateCheckoutItemQuantity {
    suspend fun updateItemQuantity(
        itemLocalId: String,
        quantity: Int,
        source: FeedAction
    ): Result2<CartModel?, PaymentStatus>
}
