/*
 * Wraps an optional header and a list of SimpleEvdaDor items as one card labelled with its section
 * type.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.SimpleEvdaDorItemModel

data class SimpleEvdaDorCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val merchants: List<SimpleEvdaDorItemModel>
) : ItemSummary {
    private val type = SectionType.SimpleEvdaDor.typeName
    /**
     * Counts only the merchants list, so the header never adds to position2; four entries give 4.
     */
    private val merchantCount: Int = merchants.size
    override val label: String get() = type
    override val position2: Int get() = merchantCount
}
