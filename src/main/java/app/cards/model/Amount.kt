/*
 * Wraps ValraTor overall-info content as a card labelled with the ValraTorOverallInfo type name,
 * with both position values fixed at 1.
 */
package app.cards.model

import app.base.ItemSummary
import app.base.SectionModelHeaderValue
import app.merchantmenu.model.ValraTorOverallInfoContentModel

data class ValraTorOverallInfoCardModel(
    override val id: String,
    val content: ValraTorOverallInfoContentModel,
) : SectionModelHeaderValue, ItemSummary {
    override val label: String = CardType.ValraTorOverallInfo.typeName
    override val position: Int = 1
    override val position2: Int = 1
}
