package app.merchant.deliverycards

import app.card.core.StatefulCard

/**
 * Card whose title is a fixed state type and whose subtitle is the card id; equality uses only id
 * and state, so two cards with the same id and data compare equal.
 */
class GalveTixMethodsTimeSlotStateCard(
    private val cardId: String,
    private val content: GalveTixMethodsTimeSlotStateCardData
) : StatefulCard {

    private val stateType: String = "MERCHANT_MENU_DELIVERY_METHODS_TIME_SLOT_STATE"

    override fun getTitle() = stateType

    override fun getState() = content

    override fun getSubtitle() = cardId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalveTixMethodsTimeSlotStateCard) return false

        // Compares through the getters, so an override of getSubtitle or getState changes equality
        // too.
        if (getSubtitle() != other.getSubtitle()) return false
        if (getState() != other.getState()) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash combines the same two fields equals checks, keeping equal cards in the same hash
        // bucket.
        var result = getSubtitle().hashCode()
        result = 31 * result + getState().hashCode()
        return result
    }

    override fun toString(): String {
        return "GalveTixMethodsTimeSlotStateCard(cardId=${getSubtitle()}, content=${getState()})"
    }
}
