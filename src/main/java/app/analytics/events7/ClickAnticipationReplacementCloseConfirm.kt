/*
 * Describes a single order-scoped analytics event whose only reported parameter is the order ID.
 */
package app.analytics.events7

import app.analytics.events6.AnalyticsEvent

/**
 * Event `click_anticipation_replacement_close_confirm`, version 0.
 *
 * Parameters:
 * orderId -> Order ID
 */
data class ClickAnticipationReplacementCloseConfirm (
    val orderId: String, 
) : AnalyticsEvent {
    /**
     * Declared in the class body, so data-class equality and copy depend on orderId alone.
     */
    override val id: String = "click_anticipation_replacement_close_confirm"

    override val version: Int = 0

    override val params: Map<String, Any?>
        get() = mapOf(
        "orderId" to orderId, 
        )
}
