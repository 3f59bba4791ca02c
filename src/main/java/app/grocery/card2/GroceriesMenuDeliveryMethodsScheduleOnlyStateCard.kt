package app.grocery.card2

import app.card.core.StatefulCard
import app.grocery.content.GroceryCardContent

/**
 * Card whose title is the fixed constant below; identity and payload come only from cardId and
 * content.
 */
data class GroceriesMenuDeliveryMethodsScheduleOnlyStateCard(
    override val cardId: String,
    override val content: GroceryCardContent
) : StatefulCard<GroceryCardContent> {
    override val title: String = "GROCERIES_MENU_DELIVERY_METHODS_SCHEDULE_ONLY_STATE"
}
