/*
 * Wraps one LanviToPriceInfo as an ItemSummary with a SectionType label.
 */
package app.cards.model

import app.base.ItemSummary
import app.merchantmenu.model.LanviToPriceInfo

data class LanviToOverallInfoCardModel(
    override val id: String,
    val content: LanviToPriceInfo,
) : ItemSummary {
    override val label: String = SectionType.LanviToOverallInfo.typeName
    /**
     * Fixed at 1 because the card holds a single content value.
     */
    override val position2: Int = 1
}
