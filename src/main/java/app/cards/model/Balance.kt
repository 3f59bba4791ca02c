/*
 * Wraps one CardHeaderModel as a card labelled with the SimpleHeader type name, with both position
 * values fixed at 1 whatever the header holds.
 */
package app.cards.model

import app.base.ItemSummary
import app.base.SectionModelHeaderValue
import app.ui.model.CardHeaderModel

data class SimpleHeaderCardModel(
    override val id: String,
    override val contentDescription: String?,
    val item: CardHeaderModel,
) : SectionModelHeaderValue, ItemSummary {
    override val label: String = CardType.SimpleHeader.typeName
    override val position: Int = 1
    override val position2: Int = 1
}
