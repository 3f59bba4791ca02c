/*
 * Defines the click_delivery_mode event at version 4, whose params carry the mode and its optional
 * availability.
 */
package app.analytics8

import app.analytics.events6.TrackingEvent

class ClickDeliveryMode(
    private val deliveryMode: String,
    private val available: Boolean?
): TrackingEvent {
    override val id: String = "click_delivery_mode"
    override val version = 4
    override val params: Map<String, Any?> get() = mapOf(
        "deliveryMode" to deliveryMode,
        "available" to available
    )
}
