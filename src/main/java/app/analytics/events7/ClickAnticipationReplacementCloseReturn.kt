/*
 * Carries one analytics event keyed by order, with a constant name, version 0 and the order ID.
 */
package app.analytics.events7

import app.analytics.events6.AnalyticsEvent

/**
 * Event `click_anticipation_replacement_close_return`, version 0.
 *
 * Parameters:
 * orderId -> Order ID
 */
data class ClickAnticipationReplacementCloseReturn (
    val orderId: String, 
) : AnalyticsEvent {
    override val id: String = "click_anticipation_replacement_close_return"

    override val version: Int = 0

    /**
     * Recomputed on each access, with the single key orderId.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
        "orderId" to orderId, 
        )
}
