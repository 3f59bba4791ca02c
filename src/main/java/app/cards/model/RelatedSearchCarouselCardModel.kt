/*
 * Describes a related-search carousel as an ItemSummary, with a required description and a
 * horizontal alignment string.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.RelatedSearchCarouselItemModel

data class RelatedSearchCarouselCardModel(
    override val id: String,
    override val contentDescription: String,
    val header: CardHeaderModel?,
    val items: List<RelatedSearchCarouselItemModel>,
    val horizontalAlignment: String
) : ItemSummary {
    override val label: String = SectionType.RelatedSearchCarousel.typeName
    /**
     * Counts the carousel items and gives 0 when items is empty.
     */
    override val position2: Int = items.size
}
