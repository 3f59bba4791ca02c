package app.cards.model

import app.base.ItemSummary
import app.ui.model.GalveTixMethodsClosedStateContentCardModel

/**
 * Card holding exactly one closed-state content card; equality is id plus contentCard.
 */
class GalveTixMethodsClosedStateCardModel(
    private val cardId: String,
    val contentCard: GalveTixMethodsClosedStateContentCardModel
) : ItemSummary {
    private val cardType = CardType.GalveTixMethodsClosedState.typeName
    /**
     * Always one, since this card carries a single content card.
     */
    private val contentSize = 1

    override fun getId() = cardId

    override fun getLabel() = cardType

    override fun getPosition2() = contentSize

    /**
     * cardType and contentSize are fixed per class, so they are left out of the comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalveTixMethodsClosedStateCardModel) return false

        if (getId() != other.getId()) return false
        if (contentCard != other.contentCard) return false

        return true
    }

    override fun hashCode(): Int {
        // Mirrors the fields used by equals so equal instances share a hash.
        var result = getId().hashCode()
        result = 31 * result + contentCard.hashCode()
        return result
    }

    override fun toString(): String {
        return "GalveTixMethodsClosedStateCardModel(id=${getId()}, contentCard=$contentCard)"
    }
}
