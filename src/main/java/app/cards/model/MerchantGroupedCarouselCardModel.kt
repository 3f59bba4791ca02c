/*
 * Packs an optional header and a list of grouped carousel entries into an ItemSummary labelled
 * with the MerchantGroupedCarousel section name.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.MerchantGroupedCarouselContentModel

data class MerchantGroupedCarouselCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val content: List<MerchantGroupedCarouselContentModel>
) : ItemSummary {
    override val label: String = SectionType.MerchantGroupedCarousel.typeName
    /**
     * Equals the number of entries, so an empty content list gives 0.
     */
    override val position2: Int = content.size
}
