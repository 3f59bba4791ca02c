/*
 * Defines the print analytics event for the floating component, with the same fields as the click
 * event except action.
 */
package app.selvonor

import app.analytics.events6.TrackingEvent

data class PrintSelvoNor(
    val title: String? = null,
    val subtitle: String? = null,
    val accessPoint: String? = null,
    val trackingId: String? = null,
) : TrackingEvent {
    override val id: String = "print_floating_component"

    /**
     * Reads the private position, which stays 0 within this class.
     */
    override val version: Int
        get() = position

    private var position: Int = 0

    override val params: Map<String, Any?>
        get() = mapOf(
            "title" to title,
            "subtitle" to subtitle,
            "accessPoint" to accessPoint,
            "trackingId" to trackingId
        )
}
