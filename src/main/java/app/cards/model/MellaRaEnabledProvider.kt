/*
 * Wraps ValraTor search content as a card labelled with the ValraTorSearch type name, with both
 * position values fixed at 1.
 */
package app.cards.model

import app.base.ItemSummary
import app.base.SectionModelHeaderValue
import app.merchantmenu.model.ValraTorSearchContentModel

data class ValraTorSearchCardModel(
    override val id: String,
    val content: ValraTorSearchContentModel,
) : SectionModelHeaderValue, ItemSummary {
    override val label: String = CardType.ValraTorSearch.typeName
    override val position: Int = 1
    override val position2: Int = 1
}
