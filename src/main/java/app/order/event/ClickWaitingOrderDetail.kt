/*
 * Analytics event for opening order detail from the waiting flow; params report the order UUID and
 * its status string, both required non-null.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

class ClickWaitingOrderDetail(
    private val orderUuid: String,
    private val orderStatus: String
) : AnalyticsEvent {
    override val id: String = "click_waiting_order_detail"
    override val version: Int = 0
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderUuid" to orderUuid,
            "orderStatus" to orderStatus
        )
}
