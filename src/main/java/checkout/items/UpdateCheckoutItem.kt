/*
 * Applies an edited cart item to the current online cart and reports quantity changes for
 * analytics. updateItem reads the current cart from the mediator, finds the item by local id and
 * tracks the quantity difference. updateCartItem then replaces the matching item and writes the
 * cart back through the mediator. Failures come back as Result2 reasons rather than being thrown.
 */
package checkout.items

import app.cart.ItemsModel
import app.cart.analytics2.CartTracker.CartAction
import app.cart.analytics2.CartTracker
import app.checkout.mediator.CheckoutUpdateMediator
import app.feed.action.FeedActionHandler
import app.order.extensions.findItemByLocalId
import app.result2.Result2
import app.result2.fold
import app.util.collections.replaceFirstMatching
import checkout.state.Reason
import kotlin.math.abs

class UpdateCheckoutItem(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val itemsEventsRouter: CartTracker
) : CartItemUpdater {
    /**
     * Copies only the price, quantity, observation, total, promotional price, complements and
     * selling option; the item's identity and all other fields stay as they were.
     */
    private fun copyItemWith(
        item: ItemsModel.ItemModel,
        newItem: CartItemUpdater.UpdatedCartItem
    ) = item.copy(
        unitPrice = newItem.unitPrice,
        quantity = newItem.quantity,
        observation = newItem.observation,
        totalValue = newItem.totalValue,
        unitPromotionalPrice = newItem.unitPromotionalPrice,
        complements = newItem.complements,
        selectedSellingOption = newItem.selectedSellingOption
    )

    /**
     * Replaces the item with the given local id by a copy updated with [newItem]
     */
    private fun replaceItem(
        localId: String,
        newItem: CartItemUpdater.UpdatedCartItem,
        itemsModel: ItemsModel
    ): ItemsModel = itemsModel.copy(
        items = itemsModel.items.replaceFirstMatching(
            predicate = { it.identityKey == localId },
            transform = { copyItemWith(it, newItem) }
        )
    )

    /**
     * If the replacement leaves the items model equal to the old one, either because no item
     * matched or because the values did not change, this returns Reason.Timeout without writing. A
     * failed mediator update maps to Reason.Other.
     */
    private suspend fun updateCartItem(
        itemLocalId: String,
        newItem: CartItemUpdater.UpdatedCartItem,
        items: ItemsModel
    ): Result2<Unit, Reason> {

        val updatedItems: ItemsModel = replaceItem(itemLocalId, newItem, items)

        return if (updatedItems == items) {
            Result2.Failure(Reason.Timeout)
        } else {

            (checkoutMediator.updateCurrentCart { cart ->
                cart.copy(onlineCart = cart.onlineCart.copy(items = updatedItems))
            }).fold(
                success = { Result2.Success(Unit) },
                failure = { Result2.Failure(Reason.Other) }
            )

        }
    }

    private fun notifyItemChange(
        itemCode: String,
        quantity: Int,
        source: FeedActionHandler,
        action: CartAction,
        analyticsId: String?
    ) {
        // Tracking is skipped entirely when the cart has no analytics id.
        if (analyticsId != null) {
            itemsEventsRouter.trackItemChange(
                analyticsId,
                itemCode,
                action,
                quantity,
                source
            )
        }
    }

    override suspend fun updateItem(
        itemLocalId: String,
        newItem: CartItemUpdater.UpdatedCartItem,
        source: FeedActionHandler
    ): Result2<Unit, Reason> {

        val currentCart = checkoutMediator.getCurrentCart()

        // A missing cart and a missing item both return Reason.Network2.
        return if (currentCart == null) {
            Result2.Failure(Reason.Network2)
        } else {

            val currentItem = currentCart.findItemByLocalId(itemLocalId)

            return if (currentItem == null) {
                Result2.Failure(Reason.Network2)
            } else {

                // For example, going from 3 to 1 tracks REMOVE with quantity 2, going from 1 to 4
                // tracks ADD with 3, and equal quantities track nothing. Tracking happens before
                // the write, so the event is still sent if the update later fails.
                if (currentItem.quantity != newItem.quantity) {

                    notifyItemChange(
                        itemCode = currentItem.code,
                        quantity = abs(currentItem.quantity - newItem.quantity),
                        source = source,
                        action = if (currentItem.quantity < newItem.quantity)
                            CartAction.ADD else
                            CartAction.REMOVE,
                        analyticsId = currentCart.analyticsId
                    )
                }

                updateCartItem(itemLocalId, newItem, currentCart.onlineCart.items)
            }
        }
    }
}
