package catalog.card

import app.card.base.Identifiable
import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider
import app.catalog.CatalogItemQuickAddCardData

/**
 * The card's identity comes from cardId, sectionId and parentId; data-class equality also compares
 * content and metadata.
 */
data class CatalogItemQuickAddListCard(
    override val cardId: String,
    override val content: CatalogItemQuickAddCardData,
    override val sectionId: String?,
    override val parentId: String?,
    override val metadata: CardMetadata,
) : StatefulCard, Identifiable, CardMetadataProvider {

    /**
     * Fixed tag shared by every instance, so it cannot tell two cards apart.
     */
    override val title: String = "CATALOG_ITEM_QUICK_ADD_LIST"
}
