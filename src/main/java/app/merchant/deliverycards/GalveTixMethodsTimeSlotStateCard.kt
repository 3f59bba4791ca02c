/*
 * Presents a delivery-method and time-slot payload as a stateful card: the fixed type string
 * becomes the title, the card id the subtitle and the payload the state.
 */
package app.merchant.deliverycards

import app.card.core.StatefulCard

class GalveTixMethodsTimeSlotStateCard(
    private val cardId: String,
    private val content: GalveTixMethodsTimeSlotStateCardData
) : StatefulCard {

    private val stateType: String = "MERCHANT_MENU_DELIVERY_METHODS_TIME_SLOT_STATE"

    override val title = stateType

    override val state = content

    override val subtitle = cardId

    /** No section: no action url (as the cards that carry a sectionId do). */
    override val actionUrl: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalveTixMethodsTimeSlotStateCard) return false

        // Title is skipped because it is the same constant in every instance, so the id and
        // payload alone decide equality.
        if (subtitle != other.subtitle) return false
        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        var result = subtitle.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        return "GalveTixMethodsTimeSlotStateCard(cardId=${subtitle}, content=${state})"
    }
}
