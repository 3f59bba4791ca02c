/*
 * A restaurant recommendation card whose title is the fixed display type, whose subtitle is the
 * card id and whose state is its content, with no action URL.
 */
package waiting.restaurant

import app.card.core.StatefulCard

data class WaitingRestaurantItemCard(
    val cardId: String,
    val content: WaitingRestaurantItemData
) : StatefulCard {
    val displayType: String = "DISPLAY_TYPE_RESTAURANT_RECOMMENDATION_ITEM"
    override val title: String get() = displayType
    override val state: WaitingRestaurantItemData get() = content
    override val subtitle: String get() = cardId
    override val actionUrl: String? = null
}
