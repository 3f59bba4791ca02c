/*
 * Wraps one GalveTixMethodsClosedStateContentCardModel as an ItemSummary. Its label is the
 * GalveTixMethodsClosedState type name and its position2 is fixed at 1, as the card carries a
 * single content card. Equality and hashing use only the id and that content card.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.GalveTixMethodsClosedStateContentCardModel

class GalveTixMethodsClosedStateCardModel(
    private val cardId: String,
    val contentCard: GalveTixMethodsClosedStateContentCardModel
) : ItemSummary {
    private val cardType = CardType.GalveTixMethodsClosedState.typeName
    private val contentSize = 1

    override val id get() = cardId

    override val label get() = cardType

    override val position2 get() = contentSize

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalveTixMethodsClosedStateCardModel) return false

        if (id != other.id) return false
        if (contentCard != other.contentCard) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash is 31 times the id hash plus the content card hash, matching the two fields equals
        // checks.
        var result = id.hashCode()
        result = 31 * result + contentCard.hashCode()
        return result
    }

    override fun toString(): String {
        return "GalveTixMethodsClosedStateCardModel(id=${id}, contentCard=$contentCard)"
    }
}
