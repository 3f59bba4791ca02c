/*
 * Version 0 analytics event for an order that lacks a driver location; the order UUID is its only
 * param.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

class EventNoLocationDriver(
    private val orderUuid: String
) : AnalyticsEvent {
    override val id: String = "event_no_location_driver"
    override val version: Int = 0
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderUuid" to orderUuid
        )
}
