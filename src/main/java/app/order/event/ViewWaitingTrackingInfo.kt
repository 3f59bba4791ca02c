/*
 * Version 1 event for viewing tracking info on an order. The isRds flag and the order status are
 * required, while userMsg defaults to null and then leaves a null entry in params.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

class ViewWaitingTrackingInfo(
    private val orderUuid: String,
    private val isRds: Boolean,
    private val orderSts: String,
    private val userMsg: String? = null
) : AnalyticsEvent {
    override val id: String = "view_waiting_tracking_info"
    override val version: Int = 1
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderUuid" to orderUuid,
            "isRds" to isRds,
            "orderSts" to orderSts,
            "userMsg" to userMsg
        )
}
