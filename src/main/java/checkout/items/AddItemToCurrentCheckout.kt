/*
 * Adds one item to a cart that already holds items. An empty cart fails at once, and so does an
 * item the cart's merchant check rejects. Otherwise the add is tracked, then the cart is rewritten
 * through the mediator with the item merged in. Merging raises the quantity of a matching line or
 * appends a new line. Any update failure collapses to a generic error.
 */
package checkout.items

import app.cart.Cart
import app.cart.ItemsModel
import app.cart.ItemsModel.ItemModel
import app.cart.analytics2.CartTracker
import app.checkout.mediator.CheckoutUpdateMediator
import app.feed.action.ActionSource
import app.order.extensions.isItemFromMerchant
import app.purchase.error.PurchaseError
import app.result2.Result2

internal class AddItemToCurrentCheckout(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val itemsEventsRouter: CartTracker
) : AddItemToCurrentCheckoutUseCase {

    override suspend operator fun invoke(
        item: ItemModel,
        source: ActionSource
    ): Result2<Unit, PurchaseError> {
        // Adding to an empty cart is refused with a generic failure instead of being applied to
        // it.
        return if (checkoutMediator.isCartEmpty()) {
            Result2.Failure(value = PurchaseError.Generic())
        } else {
            addSingleItem(item, source)
        }
    }

    private suspend fun addSingleItem(
        item: ItemModel,
        source: ActionSource
    ): Result2<Unit, PurchaseError> {
        val checkoutBeforeUpdate = checkoutMediator.getCurrentCart()
        if (!checkoutBeforeUpdate.isItemFromMerchant(item)) {
            return Result2.Failure(value = PurchaseError.TimeoutError)
        }

        // Tracking runs before the update, so the add is reported even when the cart update then
        // fails.
        notifyItemAdded(
            analyticsId = checkoutBeforeUpdate?.analyticsId ?: "",
            code = item.code,
            quantity = item.quantity,
            source = source
        )
        // The lambda edits the cart the mediator passes in, not checkoutBeforeUpdate, and only the
        // online cart's items change.
        return checkoutMediator.updateCurrentCart { checkout ->
            checkout.copy(
                onlineCart = checkout.onlineCart.copy(
                    items = checkout.onlineCart.items.mergeItem(item)
                )
            )
        }.mapAddResult()
    }

    // Any failure is reported as a generic error.
    private fun Result2<Cart?, PurchaseError>.mapAddResult(): Result2<Unit, PurchaseError> = when (this) {
        is Result2.Success -> Result2.Success(value = Unit)
        is Result2.Failure -> Result2.Failure(value = PurchaseError.Generic())
    }


    private fun notifyItemAdded(
        analyticsId: String,
        code: String,
        quantity: Int,
        source: ActionSource
    ) {
        itemsEventsRouter.trackItemChange(analyticsId, code, CartTracker.CartAction.ADD, quantity, source)
    }

    private fun ItemsModel.mergeItem(itemModel: ItemModel): ItemsModel {
        val listItems = this.items.toMutableList()
        // Only the first line matching isSameItemAs is merged, in place, so list order holds: an
        // existing quantity 2 plus an added 3 gives 5.
        val itemFound = listItems.find { firstItem -> firstItem.isSameItemAs(itemModel) }
        when {
            itemFound != null -> {
                val position = listItems.indexOf(itemFound)
                listItems[position] = itemFound.copy(
                    quantity = itemFound.quantity + itemModel.quantity
                )
            }
            else -> listItems.add(itemModel)
        }
        return this.copy(items = listItems)
    }
}
