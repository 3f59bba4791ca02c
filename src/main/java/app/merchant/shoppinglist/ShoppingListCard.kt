package app.merchant.shoppinglist

import app.card.core.StatefulCard

/**
 * Being a data class, equality also covers sectionId and displayType, not only id and content.
 */
data class ShoppingListCard(
    private val cardId: String,
    private val content: ShoppingListCardData,
    private val sectionId: String?,
    private val displayType: String = "SHOPPING_LIST"
) : StatefulCard {
    companion object

    override fun getTitle(): String = displayType
    override fun getState(): ShoppingListCardData = content
    override fun getSubtitle(): String = cardId
    /**
     * The section id is exposed as the action URL and may be null.
     */
    override fun getActionUrl(): String? = sectionId
}
