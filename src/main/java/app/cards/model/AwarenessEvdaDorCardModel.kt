/*
 * Holds one card with an optional header and a list of AwarenessEvdaDorModel items, exposing the
 * CardType name as label and the item count as position2 through ItemSummary.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.AwarenessEvdaDorModel
import app.ui.model.CardHeaderModel

class AwarenessEvdaDorCardModel(
    override val id: String,
    override val contentDescription: String?,
    val header: CardHeaderModel?,
    val items: List<AwarenessEvdaDorModel>
) : ItemSummary {
    private val type = CardType.AwarenessEvdaDor.typeName
    override val label get() = type
    override val position2 = items.size
    /**
     * Compares only the four constructor values. type and position2 are left out because they
     * follow from the class and from items, so equal objects cannot differ in them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AwarenessEvdaDorCardModel) return false
        if (id != other.id) return false
        if (contentDescription != other.contentDescription) return false
        if (header != other.header) return false
        if (items != other.items) return false
        return true
    }
    override fun hashCode(): Int = ((id.hashCode() * 31 + (contentDescription?.hashCode() ?: 0)) * 31 + (header?.hashCode() ?: 0)) * 31 + items.hashCode()
    override fun toString(): String = "AwarenessEvdaDorCardModel(id=$id, contentDescription=$contentDescription, header=$header, items=$items)"
}
