/*
 * Describes the analytics event "view_waiting_ordersts", with version 0.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

/**
 * Order status is the only required argument. The order UUID and user message default to null, but
 * their keys still appear in params.
 */
class ViewWaitingOrderSts(
    private val orderUuid: String? = null,
    private val orderSts: String,
    private val userMsg: String? = null
): AnalyticsEvent {

    private val pageId = "view_waiting_ordersts"
    private var priority = 0

    override val params get() = mapOf(
        "orderUuid" to orderUuid,
        "orderSts" to orderSts,
        "userMsg" to userMsg
    )

    override val version get() = this.priority

    override val id get() = this.pageId
}
