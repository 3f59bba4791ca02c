/*
 * Wraps time-slot state data as a stateful card with a constant title and the card id as its
 * subtitle.
 */
package valrator

import app.card.core.StatefulCard
import app.merchant.deliverycards.GalveTixMethodsTimeSlotStateCardData

internal data class ValraTorDeliveryMethodsTimeSlotStateCard(
    val cardId: String,
    val content: GalveTixMethodsTimeSlotStateCardData
) : StatefulCard {

    override val title: String = "GROCERIES_MENU_DELIVERY_METHODS_TIME_SLOT_STATE"
    override val state = content
    override val subtitle = cardId
    /**
     * The card carries no action URL.
     */
    override val actionUrl: String? = null
}
