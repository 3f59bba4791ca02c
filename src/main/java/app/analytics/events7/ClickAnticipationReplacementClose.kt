/*
 * Models one analytics event for an order, reporting a constant name and version alongside the
 * order ID.
 */
package app.analytics.events7

import app.analytics.events6.AnalyticsEvent

/**
 * Event `click_anticipation_replacement_close`, version 0.
 *
 * Parameters:
 * orderId -> Order ID
 */
data class ClickAnticipationReplacementClose (
    val orderId: String, 
) : AnalyticsEvent {
    override val id: String = "click_anticipation_replacement_close"

    override val version: Int = 0

    /**
     * A new map is built on each read.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
        "orderId" to orderId, 
        )
}
