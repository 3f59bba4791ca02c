/*
 * Describes one analytics event for an order, with a constant name, version 0 and a one-key
 * parameter map.
 */
package app.analytics.events7

import app.analytics.events6.AnalyticsEvent

/**
 * Event `click_anticipation_replacement_waiting_info`, version 0.
 *
 * Parameters:
 * orderId -> Order ID
 */
data class ClickAnticipationReplacementWaitingInfo (
    val orderId: String, 
) : AnalyticsEvent {
    override val id: String = "click_anticipation_replacement_waiting_info"

    override val version: Int = 0

    /**
     * The map is rebuilt whenever this getter runs.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
        "orderId" to orderId, 
        )
}
