/*
 * Wraps one merchant list item's content as a card, exposing fixed type text, the card id, section
 * id and parent id through the title, subtitle, actionUrl and id members.
 */
package app.merchant.list2

import app.card.base.ContentStore
import app.card.base.Identifiable
import app.card.core.StatefulCard

data class SimpleMerchantListItemCard(
    val cardId: String,
    val content: SimpleMerchantListItemCardData,
    val sectionId: String? = null,
    val parentId: String? = null
) : StatefulCard, Identifiable, ContentStore<SimpleMerchantListItemCardData> {

    val type = "SIMPLE_MERCHANT_LIST_ITEM"
    override val title: String get() = type
    override val state: SimpleMerchantListItemCardData get() = content
    override val subtitle: String get() = cardId
    override val actionUrl: String? get() = sectionId
    override val id: String? get() = parentId

    /**
     * Returns the content only when the requested id equals cardId; any other id yields null.
     */
    override suspend fun load(id: String): SimpleMerchantListItemCardData? = takeIf {
        id == cardId
    }?.content

    /**
     * oldContent is ignored; the result is a copy holding newContent, leaving this instance
     * unchanged.
     */
    override suspend fun update(
        oldContent: SimpleMerchantListItemCardData,
        newContent: SimpleMerchantListItemCardData
    ) = copy(content = newContent)
}
