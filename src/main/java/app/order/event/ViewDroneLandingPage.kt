package app.order.event

import analytics.AnalyticsEvent

class ViewDroneLandingPage(
    private val orderUuid: String?
): AnalyticsEvent {

    private val pageId = "view_drone_landing_page"
    private var priority = 0

    /**
     * Null orderUuid is kept in the map as a null value, not dropped; the map always has this one
     * key.
     */
    override fun getParams() = mapOf("orderUuid" to orderUuid)

    override fun getVersion() = this.priority

    override fun getId() = this.pageId
}
