/*
 * Sends an item price event to the bridaNix router, combining the item's price, name, merchant,
 * code and category with the cart's checkout id, which is null when there is no cart or
 * configuration.
 */
package app.checkout.actions

import app.cart.CartModel
import app.cart.ItemsModel
import app.events2.EventsRouterRegistry

class ItemAction(
    private val item: ItemsModel.ItemModel,
    private val accessPoint: CheckoutAction,
) : CheckoutAction2 {
    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        emitters.bridaNixEventsRouter.trackItemPrice(
            accessPoint = accessPoint.name,
            checkoutId = cart?.configuration?.id,
            unitPrice = item.unitPrice,
            itemName = item.description,
            frnUuid = item.merchantUuid,
            dishId = item.code,
            hasImage = !item.imageUrl.isNullOrEmpty(),
            categoryId = item.categoryCode,
            categoryDescription = item.categoryName,
        )
    }
}
