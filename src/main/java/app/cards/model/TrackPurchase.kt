/*
 * Holds an optional header and a list of simple catalog item carousel entries as a card labelled
 * with the SimpleCatalogItemCarousel type name.
 */
package app.cards.model

import app.base.ItemSummary
import app.base.SectionModelHeaderValue
import app.ui.model.CardHeaderModel
import app.ui.model.SimpleCatalogItemCarouselContentCardModel

data class SimpleCatalogItemCarouselCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val content: List<SimpleCatalogItemCarouselContentCardModel>,
) : SectionModelHeaderValue, ItemSummary {
    override val label: String = CardType.SimpleCatalogItemCarousel.typeName
    /**
     * Both positions follow content.size at construction, so three entries give 3 and an empty
     * list gives 0.
     */
    override val position: Int = content.size
    override val position2: Int = content.size
}
