/*
 * Info poster carousel card model; label yields the InfoPosterCarousel type name and position2 the
 * number of content entries, both captured when the object is built.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.InfoPosterCarouselCardDataModel

data class InfoPosterCarouselCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val content: List<InfoPosterCarouselCardDataModel>,
) : ItemSummary {
    private val type = CardType.InfoPosterCarousel.typeName
    private val itemCount = content.size

    override val label: String
        get() = type
    override val position2: Int
        get() = itemCount
}
