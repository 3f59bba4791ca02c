/*
 * Defines a tracking event with the fixed id click_header_menu and version 0, whose params hold
 * only the optional cuisine.
 */
package cuisine.click

import app.analytics.events6.TrackingEvent

data class ClickHeaderMenu(
    private val cuisine: String? = null
) : TrackingEvent {
    override val id: String =
        "click_header_menu"
    override val version: Int =
        0

    override val params: Map<String, Any?>
        get() =
            mapOf(
                "cuisine" to cuisine
            )
}
