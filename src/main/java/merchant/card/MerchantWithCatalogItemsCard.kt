/*
 * Wraps merchant card data with its id, section and metadata, and exposes them through the card
 * interfaces: the fixed type string as title, the id as subtitle, the section id as action URL and
 * the content as state.
 */
package merchant.card

import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider

data class MerchantWithCatalogItemsCard(
    val cardId: String,
    val content: MerchantWithCatalogItemsCardData,
    val sectionId: String?,
    override val metadata: CardMetadata,
) : StatefulCard, CardMetadataProvider {
    /**
     * This property is declared in the body rather than the constructor, so equals and copy ignore
     * it.
     */
    val cardType: String = "MERCHANT_WITH_CATALOG_ITEM"
    override val title: String get() = cardType
    override val state: MerchantWithCatalogItemsCardData get() = content
    override val subtitle: String get() = cardId
    override val actionUrl: String? get() = sectionId
}
