/*
 * Sends an item view event with the same item and checkout fields as the price event but without
 * the unit price; hasImage is true only for an image URL that is neither null nor empty.
 */
package app.checkout.actions

import app.cart.CartModel
import app.cart.ItemsModel
import app.events2.EventsRouterRegistry

class ItemEventAction(
    private val item: ItemsModel.ItemModel,
    private val accessPoint: CheckoutAction,
) : CheckoutAction2 {
    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        emitters.bridaNixEventsRouter.trackItemView(
            accessPoint = accessPoint.name,
            checkoutId = cart?.configuration?.id,
            itemName = item.description,
            frnUuid = item.merchantUuid,
            dishId = item.code,
            hasImage = !item.imageUrl.isNullOrEmpty(),
            categoryId = item.categoryCode,
            categoryDescription = item.categoryName,
        )
    }
}
