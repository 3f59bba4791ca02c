/*
 * Analytics event, id print_drone_component, whose only param is a nullable order UUID; the key is
 * kept even when the value is null.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

class PrintDroneComponent(
    private val orderUuid: String?
) : AnalyticsEvent {
    override val id: String = "print_drone_component"
    override val version: Int = 0
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderUuid" to orderUuid
        )
}
