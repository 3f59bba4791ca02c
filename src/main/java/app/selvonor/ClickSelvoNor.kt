/*
 * Defines the click analytics event for the floating component, with optional texts and ids as
 * parameters.
 */
package app.selvonor

import app.analytics.events6.TrackingEvent

data class ClickSelvoNor(
    val title: String? = null,
    val subtitle: String? = null,
    val action: String? = null,
    val accessPoint: String? = null,
    val trackingId: String? = null,
) : TrackingEvent {
    override val id: String = "click_floating_component"

    /**
     * Reads position, which nothing in this class changes, so this is 0.
     */
    override val version: Int
        get() = position

    private var position: Int = 0

    /**
     * All five fields are sent, nulls included.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "title" to title,
            "subtitle" to subtitle,
            "action" to action,
            "accessPoint" to accessPoint,
            "trackingId" to trackingId
        )
}
