package app.cards.model

import app.base.ItemSummary
import app.ui.model.DeliveryMethodsState

/**
 * Card holding one time-slot delivery state; equality is id plus contentCard.
 */
class GalveTixMethodsTimeSlotStateCardModel(
    private val cardId: String,
    val contentCard: DeliveryMethodsState
) : ItemSummary {
    private val cardType = CardType.GalveTixMethodsTimeSlotState.typeName
    /**
     * Always one for the single content card.
     */
    private val contentSize = 1

    override fun getId() = cardId

    override fun getLabel() = cardType

    override fun getPosition2() = contentSize

    /**
     * The type check keeps it distinct from other delivery-state cards with the same id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalveTixMethodsTimeSlotStateCardModel) return false

        if (getId() != other.getId()) return false
        if (contentCard != other.contentCard) return false

        return true
    }

    override fun hashCode(): Int {
        // Same fields as equals, keeping the hash consistent.
        var result = getId().hashCode()
        result = 31 * result + contentCard.hashCode()
        return result
    }

    override fun toString(): String {
        return "GalveTixMethodsTimeSlotStateCardModel(id=${getId()}, contentCard=$contentCard)"
    }
}
