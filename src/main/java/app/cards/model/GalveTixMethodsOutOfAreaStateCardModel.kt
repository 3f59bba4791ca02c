/*
 * Wraps one GalveTixMethodsOutOfAreaStateContentCardModel as an ItemSummary. label returns the
 * GalveTixMethodsOutOfAreaState type name and position2 is fixed at 1 for the single content card.
 * equals and hashCode look only at the card id and the content card.
 */
package app.cards.model

import app.base.ItemSummary
import app.ui.model.GalveTixMethodsOutOfAreaStateContentCardModel

class GalveTixMethodsOutOfAreaStateCardModel(
    private val cardId: String,
    val contentCard: GalveTixMethodsOutOfAreaStateContentCardModel
) : ItemSummary {
    private val cardType = CardType.GalveTixMethodsOutOfAreaState.typeName
    private val contentSize = 1

    override val id get() = cardId

    override val label get() = cardType

    override val position2 get() = contentSize

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalveTixMethodsOutOfAreaStateCardModel) return false

        if (id != other.id) return false
        if (contentCard != other.contentCard) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the two fields that equals compares, so equal cards get equal hashes.
        var result = id.hashCode()
        result = 31 * result + contentCard.hashCode()
        return result
    }

    override fun toString(): String {
        return "GalveTixMethodsOutOfAreaStateCardModel(id=${id}, contentCard=$contentCard)"
    }
}
