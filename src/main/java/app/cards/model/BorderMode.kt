/*
 * Holds an optional header and a list of ZentaTro merchants as a card labelled with the
 * ZentaTroList type name.
 */
package app.cards.model

import app.base.ItemSummary
import app.base.SectionModelHeaderValue
import app.ui.model.CardHeaderModel
import app.ui.model.ZentaTroModel

data class ZentaTroListCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val merchants: List<ZentaTroModel>,
) : SectionModelHeaderValue, ItemSummary {
    override val label: String = CardType.ZentaTroList.typeName
    /**
     * Both positions equal the merchant count, computed once at construction, so five merchants
     * give 5 and an empty list gives 0.
     */
    override val position: Int = merchants.size
    override val position2: Int = merchants.size
}
