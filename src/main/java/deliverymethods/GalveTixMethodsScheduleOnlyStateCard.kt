/*
 * Stateful card for the delivery-methods schedule-only state: the fixed state name is the title,
 * the card id is the subtitle, the content is the state, and there is no action URL.
 */
package deliverymethods

import app.card.core.StatefulCard

data class GalveTixMethodsScheduleOnlyStateCard(
    val cardId: String,
    val content: GalveTixMethodsScheduleOnlyStateCardData
) : StatefulCard {
    val stateName: String = "MERCHANT_MENU_DELIVERY_METHODS_SCHEDULE_ONLY_STATE"
    override val title = stateName
    override val state = content
    override val subtitle = cardId
    override val actionUrl: String? = null
}
