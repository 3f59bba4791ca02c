/*
 * Describes the analytics event "click_arrival_confirmation", which carries three nullable values:
 * dType, order UUID and order status.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

class ClickArrivalConfirmation(
    private val dType: String?,
    private val orderUuid: String?,
    private val orderSts: String?
): AnalyticsEvent {

    private val pageId = "click_arrival_confirmation"
    private var priority = 0

    /**
     * A fresh map on each read. Null constructor values are kept as entries rather than omitted.
     */
    override val params get() = mapOf(
        "dType" to dType,
        "orderUuid" to orderUuid,
        "orderSts" to orderSts
    )

    override val version get() = this.priority

    override val id get() = this.pageId
}
