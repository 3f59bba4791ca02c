package app.merchant.list2

import app.card.base.ContentStore
import app.card.base.Identifiable
import app.card.core.StatefulCard

data class SimpleMerchantListItemCard(
    override val cardId: String,
    override val content: SimpleMerchantListItemCardData,
    override val sectionId: String? = null,
    override val parentId: String? = null
) : StatefulCard, Identifiable, ContentStore<SimpleMerchantListItemCardData> {

    override val type = "SIMPLE_MERCHANT_LIST_ITEM"

    /**
     * Returns content only when the requested id equals this card's id; any other id gives null.
     */
    override suspend fun load(id: String): SimpleMerchantListItemCardData? = takeIf {
        id == cardId
    }?.content

    /**
     * Ignores oldContent and returns a copy of this card holding newContent.
     */
    override suspend fun update(
        oldContent: SimpleMerchantListItemCardData,
        newContent: SimpleMerchantListItemCardData
    ) = copy(content = newContent)
}
