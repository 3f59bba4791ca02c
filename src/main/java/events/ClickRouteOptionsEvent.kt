/*
 * Tracking event for a click on route options, which requires a non-null access point.
 */
package events

import app.analytics.events6.TrackingEvent

class ClickRouteOptionsEvent(
    private val accessPoint: String
) : TrackingEvent {
    override val id: String = "click_route_options"
    override val version: Int = 0
    override val params: Map<String, Any?> = mapOf(
        "accessPoint" to accessPoint
    )
}
