/*
 * Exposes shopping list data as a stateful card, mapping the display type to the title, the card
 * id to the subtitle, the payload to the state and sectionId to the action url.
 */
package app.merchant.shoppinglist

import app.card.core.StatefulCard

data class ShoppingListCard(
    private val cardId: String,
    private val content: ShoppingListCardData,
    private val sectionId: String?,
    private val displayType: String = "SHOPPING_LIST"
) : StatefulCard {
    companion object {}

    override val title: String get() = displayType
    override val state: ShoppingListCardData get() = content
    override val subtitle: String get() = cardId
    override val actionUrl: String? get() = sectionId
}
