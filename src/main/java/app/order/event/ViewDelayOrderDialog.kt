/*
 * Analytics event view_delay_order_dialog at version 0. orderUuid, title and content default to
 * null, and params maps them under matching keys on each read.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

data class ViewDelayOrderDialog(
    private val orderUuid: String? = null,
    private val title: String? = null,
    private val content: String? = null,
) : AnalyticsEvent {
    override val id: String = "view_delay_order_dialog"
    override val version: Int = 0

    override val params: Map<String, Any?>
        get() = mapOf(
            "orderUuid" to orderUuid,
            "title" to title,
            "content" to content,
        )
}
