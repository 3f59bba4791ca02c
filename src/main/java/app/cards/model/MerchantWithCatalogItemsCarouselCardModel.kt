/*
 * Wraps an optional header and MerchantWithCatalogItemsCarouselModel entries; label gives the card
 * type name and position2 the entry count.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.MerchantWithCatalogItemsCarouselModel

data class MerchantWithCatalogItemsCarouselCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val items: List<MerchantWithCatalogItemsCarouselModel>,
) : ItemSummary {

    private val cardType = CardType.MerchantWithCatalogItemsCarousel.typeName
    /**
     * Size of items at construction; 0 for an empty list.
     */
    private val itemCount: Int = items.size

    override val label: String
        get() = cardType

    override val position2: Int
        get() = itemCount
}
