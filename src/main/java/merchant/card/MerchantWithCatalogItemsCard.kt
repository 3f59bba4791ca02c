package merchant.card

import app.card.core.StatefulCard
import app.card.metadata.CardMetadata
import app.card.metadata.CardMetadataProvider

/**
 * Card for a merchant shown with catalog item images; it carries both stateful card content and
 * metadata.
 */
data class MerchantWithCatalogItemsCard(
    override val cardId: String,
    override val content: MerchantWithCatalogItemsCardData,
    override val sectionId: String?,
    override val metadata: CardMetadata,
) : StatefulCard<MerchantWithCatalogItemsCardData>, CardMetadataProvider {
    /**
     * Fixed type tag for this card class; every instance reports the same value.
     */
    override val cardType: String = "MERCHANT_WITH_CATALOG_ITEM"
}
