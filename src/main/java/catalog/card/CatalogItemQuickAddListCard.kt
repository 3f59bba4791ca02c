/*
 * Wraps quick-add catalog item data as a stateful, identifiable card with metadata by mapping the
 * interface members onto its own fields. The interface members return these fields: state returns
 * content, subtitle returns cardId, actionUrl returns sectionId and id returns parentId.
 */
package catalog.card

import app.card.base.Identifiable
import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider
import app.catalog.CatalogItemQuickAddCardData

data class CatalogItemQuickAddListCard(
    val cardId: String,
    val content: CatalogItemQuickAddCardData,
    val sectionId: String?,
    val parentId: String?,
    override val metadata: CardMetadata,
) : StatefulCard, Identifiable, CardMetadataProvider {

    /**
     * Declared in the class body, so it is left out of the generated equals, hashCode, toString
     * and copy.
     */
    override val title: String = "CATALOG_ITEM_QUICK_ADD_LIST"
    override val state: CatalogItemQuickAddCardData get() = content
    override val subtitle: String get() = cardId
    override val actionUrl: String? get() = sectionId
    override val id: String? get() = parentId
}
