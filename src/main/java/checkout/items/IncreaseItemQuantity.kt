package checkout.items

import app.cart.CartModel
import app.feed.action.ActionSource
import app.result2.Result2
import checkout.state.Confirmation

/**
 * Increase the quantity of an item associated to the current checkout
 * @param itemLocalId the local id of the item
 * @param quantity the quantity to add
 */
interface IncreaseItemQuantity {
    /**
     * Failure carries a Confirmation describing the outcome rather than an error.
     */
    suspend fun increaseQuantity(
        itemLocalId: String,
        quantity: Int,
        source: ActionSource,
    ): Result2<CartModel?, Confirmation>
}
