/*
 * Holds an optional header and ZentaTro carousel items as a card. Its label is taken from
 * CardType.ZentaTroList, and position2 equals the item count.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.ZentaTroCarouselItemModel

data class ZentaTroCarouselCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val merchants: List<ZentaTroCarouselItemModel>,
) : ItemSummary {
    override val label: String = CardType.ZentaTroList.typeName
    override val position2: Int = merchants.size
}
