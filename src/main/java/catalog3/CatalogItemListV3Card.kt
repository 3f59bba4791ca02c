/*
 * Wraps one catalog item's data as a stateful, identifiable card, mapping constructor values onto
 * the card interfaces' title, subtitle, actionUrl, state and id.
 */
package catalog3

import app.card.core.StatefulCard
import app.card.base.Identifiable
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider

data class CatalogItemListV3Card(
    private val cardId: String,
    val content: CatalogItemListV3CardData,
    private val sectionId: String?,
    private val parentId: String?,
    override val metadata: CardMetadata,
) : StatefulCard, Identifiable, CardMetadataProvider {
    override val title: String = "CATALOG_ITEM_LIST_V3"
    override val subtitle: String = cardId
    /**
     * The section id, not a URL, fills actionUrl, and a null section id passes straight through.
     */
    override val actionUrl: String? = sectionId
    override val state: CatalogItemListV3CardData get() = content
    override val id: String? = parentId
}
