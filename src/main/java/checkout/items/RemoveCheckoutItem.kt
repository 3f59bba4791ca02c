/*
 * Removes one item, found by its local id, from the current checkout cart. invoke fails with Last
 * when there is no cart and with ItemNotFound when the item is absent. Otherwise it reports a
 * REMOVE event for the item's full quantity. It then clears the whole cart state if no items would
 * remain, or writes the filtered list back through the mediator.
 */
package checkout.items

import app.cart.ItemsModel.ItemModel
import checkout.state.Step
import app.order.extensions.findItemByLocalId
import app.order.extensions.items
import app.feed.action.FeedActionHandler
import app.checkout.mediator.CheckoutUpdateMediator
import app.result2.Result2
import app.cart.analytics2.CartTracker

class RemoveCheckoutItem(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val itemsEventsRouter: CartTracker,
) : RemoveCheckoutItemUseCase {

    private fun List<ItemModel>.withoutItem(
        localId: String,
    ): List<ItemModel> {
        return filter { item ->
            item.identityKey != localId
        }
    }

    private fun emitItemRemovedEvent(
        code: String,
        quantity: Int,
        source: FeedActionHandler,
        analyticsId: String?,
    ) {
        analyticsId?.let { itemsEventsRouter.trackItemChange(it, code, CartTracker.CartAction.REMOVE, quantity, source) }
    }

    override suspend operator fun invoke(
        itemLocalId: String,
        source: FeedActionHandler,
    ): Result2<Unit, Step> {
        val cart = checkoutMediator.getCurrentCart() ?: return Result2.Failure(Step.Last)
        val item = cart.findItemByLocalId(itemLocalId) ?: return Result2.Failure(Step.ItemNotFound)
        emitItemRemovedEvent(item.code, item.quantity, source, cart.analyticsId)
        // The remaining list is built from the cart read here, not from the cart the update lambda
        // receives, and it replaces whatever items that cart holds.
        val itemsWithoutRemoved = cart.items().withoutItem(itemLocalId)
        // Removing the last remaining item clears the whole cart
        if (itemsWithoutRemoved.isEmpty()) {
            checkoutMediator.clearCartState()
            return Result2.Success(Unit)
        }
        // A mediator failure maps to Step.Last.
        return when (val result = checkoutMediator.updateCurrentCart { cart ->
            cart.copy(
                onlineCart = cart.onlineCart.copy(
                    items = cart.onlineCart.items.copy(items = itemsWithoutRemoved)
                )
            )
        }) {
            is Result2.Success -> Result2.Success(Unit)
            is Result2.Failure -> Result2.Failure(Step.Last)
        }
    }
}
