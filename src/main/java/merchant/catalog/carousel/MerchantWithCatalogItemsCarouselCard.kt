/*
 * Presents carousel data as a stateful, identifiable card by mapping its own fields onto the card
 * interface's members.
 */
package merchant.catalog.carousel

import app.card.base.Identifiable
import app.card.core.StatefulCard

data class MerchantWithCatalogItemsCarouselCard(
    val cardId: String,
    val sectionId: String?,
    private val parentId: String?,
    private val content: MerchantWithCatalogItemsCarouselCardData
) : StatefulCard, Identifiable {

    /**
     * The title is always this fixed type string. The subtitle shows cardId, actionUrl carries the
     * section id, and id returns the parent id, not cardId.
     */
    val type: String = "MERCHANT_WITH_CATALOG_ITEMS_CAROUSEL"
    override val title: String get() = type
    override val subtitle: String get() = cardId
    override val actionUrl: String? get() = sectionId

    override val id: String?
        get() = parentId

    override val state: MerchantWithCatalogItemsCarouselCardData get() = content

    override val isDismissible: Boolean
        get() = super<StatefulCard>.isDismissible
}
