/*
 * Stateful card with a fixed title, the given content as its state, the card id as its subtitle
 * and no action URL.
 */
package app.grocery.card2

import app.card.core.StatefulCard
import app.grocery.content.GroceryCardContent

data class GroceriesMenuDeliveryMethodsScheduleOnlyStateCard(
    val cardId: String,
    val content: GroceryCardContent
) : StatefulCard {
    override val title: String = "GROCERIES_MENU_DELIVERY_METHODS_SCHEDULE_ONLY_STATE"
    override val state: GroceryCardContent get() = content
    override val subtitle: String get() = cardId
    override val actionUrl: String? = null
}
