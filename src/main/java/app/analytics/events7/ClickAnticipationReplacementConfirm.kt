/*
 * Represents one order-scoped analytics event with a constant name and version.
 */
package app.analytics.events7

import app.analytics.events6.AnalyticsEvent

/**
 * Event `click_anticipation_replacement_confirm`, version 0.
 *
 * Parameters:
 * orderId -> Order ID
 */
data class ClickAnticipationReplacementConfirm (
    val orderId: String, 
) : AnalyticsEvent {
    /**
     * Not a constructor parameter, so it is left out of equals, hashCode and toString.
     */
    override val id: String = "click_anticipation_replacement_confirm"

    override val version: Int = 0

    override val params: Map<String, Any?>
        get() = mapOf(
        "orderId" to orderId, 
        )
}
