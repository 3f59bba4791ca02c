/*
 * Reports alcoholic items to the warning router as their summed quantity and comma-joined codes.
 * Items A×2 and B×1 give 3 and "A, B", and an empty list gives 0 and an empty string.
 */
package app.checkout.actions

import app.cart.CartModel
import app.cart.ItemsModel
import app.events2.EventsRouterRegistry

data class PrintAlcoholicItemsEvent(private val alcoholicItems: List<ItemsModel.AlcoholicItem>) : CheckoutAction2 {

    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        val itemsQuantity: Int = alcoholicItems.sumBy { it.itemQuantity }
        val joinedCodes: String = alcoholicItems.joinToString(separator = ", ") { it.itemCode }
        emitters.alcoholicItemWarningEventsRouter.trackQuantityItems(itemsQuantity, joinedCodes)
    }
}
