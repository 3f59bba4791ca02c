/*
 * Version 1 analytics event for a reset-map click, whose only param is the non-null order UUID.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

class ClickWaitingResetMap(
    private val orderUuid: String
) : AnalyticsEvent {
    override val id: String = "click_waiting_reset_map"
    override val version: Int = 1
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderUuid" to orderUuid
        )
}
