/*
 * Builds an ItemSummary from an optional header and a list of merchant carousel entries, labelled
 * MerchantListWithItemsCarousel.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.MerchantListWithCarouselCardModel

data class MerchantListWithItemsCarouselCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val merchants: List<MerchantListWithCarouselCardModel>
) : ItemSummary {
    override val label: String = SectionType.MerchantListWithItemsCarousel.typeName
    /**
     * Holds the entry count, for example 3 merchants give 3.
     */
    override val position2: Int = merchants.size
}
