/*
 * Wraps an optional header and titled image actions as an ItemSummary labelled RoundImageCarousel.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.ImageActionModel

data class RoundImageCarouselCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val items: List<ImageActionModel.WithTitle>
) : ItemSummary {
    override val label: String = SectionType.RoundImageCarousel.typeName
    /**
     * Tracks the number of titled image items in the list.
     */
    override val position2: Int = items.size
}
