/*
 * Describes the analytics event "view_drone_landing_page". Its only parameter is the order UUID,
 * under the key "orderUuid", and its version starts at 0.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

class ViewDroneLandingPage(
    private val orderUuid: String?
): AnalyticsEvent {

    private val pageId = "view_drone_landing_page"
    private var priority = 0

    override val params get() = mapOf("orderUuid" to orderUuid)

    override val version get() = this.priority

    override val id get() = this.pageId
}
