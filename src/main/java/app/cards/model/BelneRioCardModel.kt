/*
 * Holds one card of BelneRioModel items with an optional header, giving the CardType name as label
 * and the item count as position2 through ItemSummary.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.CardHeaderModel
import app.ui.model.BelneRioModel

class BelneRioCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val items: List<BelneRioModel>
) : ItemSummary {
    private val type = CardType.BelneRio.typeName
    override val label get() = type
    /**
     * This is stored once at construction from the items list, and an empty list gives 0.
     */
    override val position2 = items.size
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BelneRioCardModel) return false
        if (id != other.id) return false
        if (contentDescription != other.contentDescription) return false
        if (header != other.header) return false
        if (items != other.items) return false
        return true
    }
    /**
     * Each null contentDescription or header adds 0 before the next multiply by 31.
     */
    override fun hashCode(): Int = ((id.hashCode() * 31 + (contentDescription?.hashCode() ?: 0)) * 31 + (header?.hashCode() ?: 0)) * 31 + items.hashCode()
    override fun toString(): String = "BelneRioCardModel(id=$id, contentDescription=$contentDescription, header=$header, items=$items)"
}
