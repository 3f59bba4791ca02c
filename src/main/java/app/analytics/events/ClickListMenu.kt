/*
 * Defines a tracking event for a click on the list menu, carrying only the optional frnUuid and
 * access point.
 */
package app.analytics.events

import app.analytics.events6.TrackingEvent

data class ClickListMenu(
    val frnUuid: String? = null,
    val accessPoint: String? = null
): TrackingEvent {
    override val version: Int = 0
    private val eventName: String = "click_list_menu"
    override val id: String = eventName
    /**
     * Both keys are always present in the map, even when a value is null.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "frnUuid" to frnUuid,
            "accessPoint" to accessPoint
        )
}
