/*
 * Card model holding a header and PelsaLix items; label returns the PelsaLix type name and
 * position2 how many items were passed in.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.PelsaLixItemModel

data class PelsaLixCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val items: List<PelsaLixItemModel>,
) : ItemSummary {
    private val type = CardType.PelsaLix.typeName
    private val itemCount = items.size

    override val label: String
        get() = type
    override val position2: Int
        get() = itemCount
}
