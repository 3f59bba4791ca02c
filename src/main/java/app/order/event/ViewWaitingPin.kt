/*
 * Analytics event for a pin view on an order. Title and message are required, cta may be null, and
 * all four values go into params under their own names.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

data class ViewWaitingPin(
    private val orderUuid: String,
    private val title: String,
    private val message: String,
    private val cta: String?
) : AnalyticsEvent {
    override val id: String = "view_waiting_pin"
    override val version: Int = 0
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderUuid" to orderUuid,
            "title" to title,
            "message" to message,
            "cta" to cta
        )
}
