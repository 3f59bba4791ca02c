package merchant.catalog.carousel

import app.card.base.Identifiable
import app.card.core.StatefulCard

data class MerchantWithCatalogItemsCarouselCard(
    override val cardId: String,
    override val sectionId: String?,
    private val parentId: String?,
    private val content: MerchantWithCatalogItemsCarouselCardData
) : StatefulCard, Identifiable {

    override val type: String = "MERCHANT_WITH_CATALOG_ITEMS_CAROUSEL"

    /**
     * The identity comes from parentId, not cardId, so cards sharing a parent share this id.
     */
    override val id: String?
        get() = parentId

    override fun getState(): MerchantWithCatalogItemsCarouselCardData = content

    /**
     * The dismissible behaviour is taken from StatefulCard's default, naming it explicitly over
     * other inherited definitions.
     */
    override val isDismissible: Boolean
        get() = super<StatefulCard>.isDismissible
}
