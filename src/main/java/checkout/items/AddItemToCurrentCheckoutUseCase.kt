package checkout.items

import app.cart.ItemsModel.ItemModel
import app.feed.action.ActionSource
import app.purchase.error.PurchaseError
import app.result2.Result2

/**
 * Adds one item to the current checkout, which must already hold items.
 */
interface AddItemToCurrentCheckoutUseCase {

    /**
     * Add an item to the user's [Checkout].
     *
     * @param item the item be added
     * @return [Result2] either a [Unit] or [PurchaseError]
     */
    suspend operator fun invoke(
        item: ItemModel,
        source: ActionSource
    ): Result2<Unit, PurchaseError>
}
