/*
 * Models a single order-scoped analytics event.
 */
package app.analytics.events7

import app.analytics.events6.AnalyticsEvent

/**
 * Event `click_anticipation_replacement_waiting`, version 0.
 *
 * Parameters:
 * orderId -> Order ID
 */
data class ClickAnticipationReplacementWaiting (
    val orderId: String, 
) : AnalyticsEvent {
    /**
     * Fixed for every instance and outside data-class equality, since it is declared in the body.
     */
    override val id: String = "click_anticipation_replacement_waiting"

    override val version: Int = 0

    override val params: Map<String, Any?>
        get() = mapOf(
        "orderId" to orderId, 
        )
}
