/*
 * Defines one analytics event tied to an order, reporting only the order ID as its parameter.
 */
package app.analytics.events7

import app.analytics.events6.AnalyticsEvent

/**
 * Event `click_anticipation_replacement_info`, version 0.
 *
 * Parameters:
 * orderId -> Order ID
 */
data class ClickAnticipationReplacementInfo (
    val orderId: String, 
) : AnalyticsEvent {
    override val id: String = "click_anticipation_replacement_info"

    override val version: Int = 0

    /**
     * Each read returns a freshly built one-entry map.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
        "orderId" to orderId, 
        )
}
