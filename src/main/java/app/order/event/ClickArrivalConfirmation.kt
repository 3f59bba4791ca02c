package app.order.event

import analytics.AnalyticsEvent

class ClickArrivalConfirmation(
    private val dType: String?,
    private val orderUuid: String?,
    private val orderSts: String?
): AnalyticsEvent {

    private val pageId = "click_arrival_confirmation"
    private var priority = 0

    /**
     * Keys are emitted in constructor order; all three may be null.
     */
    override fun getParams() = mapOf(
        "dType" to dType,
        "orderUuid" to orderUuid,
        "orderSts" to orderSts
    )

    override fun getVersion() = this.priority

    override fun getId() = this.pageId
}
