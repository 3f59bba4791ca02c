/*
 * Holds the card's payload: the chosen delivery method, the action for switching mode and the
 * chosen time slot. Equality, hashing and the text form are written by hand over all three fields,
 * as a data class would generate them.
 */
package app.merchant.deliverycards

import app.action.CardAction
import app.card.core.CardData
import checkout.delivery.model.DeliveryMethod

class GalveTixMethodsTimeSlotStateCardData(
    val selectedDeliveryMethod: DeliveryMethod,
    val selectModeAction: CardAction,
    val selectedTimeSlot: SelectedTimeSlot
) : CardData {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalveTixMethodsTimeSlotStateCardData) return false

        if (selectedDeliveryMethod != other.selectedDeliveryMethod) return false
        if (selectModeAction != other.selectModeAction) return false
        if (selectedTimeSlot != other.selectedTimeSlot) return false

        return true
    }

    /**
     * Fields are combined with the usual 31 multiplier in field order, using the same three fields
     * as equals so equal payloads hash alike.
     */
    override fun hashCode(): Int {
        var result = selectedDeliveryMethod.hashCode()
        result = 31 * result + selectModeAction.hashCode()
        result = 31 * result + selectedTimeSlot.hashCode()
        return result
    }

    override fun toString(): String {
        return "GalveTixMethodsTimeSlotStateCardData(selectedDeliveryMethod=$selectedDeliveryMethod, selectModeAction=$selectModeAction, selectedTimeSlot=$selectedTimeSlot)"
    }
}
