/*
 * Analytics event view_canceled_order_message at version 0. Every field defaults to null, and
 * params passes nulls through as map values, building a new map on each read.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

data class ViewCanceledOrderMessage(
    private val code: Number? = null,
    private val message: String? = null,
    private val cta: String? = null,
) : AnalyticsEvent {
    override val id: String = "view_canceled_order_message"
    override val version: Int = 0

    override val params: Map<String, Any?>
        get() = mapOf(
            "code" to code,
            "message" to message,
            "cta" to cta,
        )
}
