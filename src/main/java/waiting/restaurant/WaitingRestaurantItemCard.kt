package waiting.restaurant

import app.card.core.StatefulCard

data class WaitingRestaurantItemCard(
    override val cardId: String,
    override val content: WaitingRestaurantItemData
) : StatefulCard {
    /**
     * This display type ties the card to its renderer and must stay in step with it.
     */
    override val displayType: String = "DISPLAY_TYPE_RESTAURANT_RECOMMENDATION_ITEM"
}
