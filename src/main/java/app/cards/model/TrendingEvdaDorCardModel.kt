/*
 * Trending card model with a header and TrendingEvdaDor items; label returns the TrendingEvdaDor
 * type name and position2 the item count, fixed at construction.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.TrendingEvdaDorModel

data class TrendingEvdaDorCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val items: List<TrendingEvdaDorModel>,
) : ItemSummary {
    private val type = CardType.TrendingEvdaDor.typeName
    private val itemCount = items.size

    override val label: String
        get() = type
    override val position2: Int
        get() = itemCount
}
