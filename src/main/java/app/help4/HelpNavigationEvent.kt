/*
 * Reports a help navigation action and its deeplink as a fixed-id analytics event.
 */
package app.help4

import app.analytics.events6.TrackingEvent

internal class HelpNavigationEvent(
    private val action: String,
    private val deeplink: String,
) : TrackingEvent {
    override val id: String = "event_new_help_navigation"

    override val version: Int = 1

    /**
     * Both values are required Strings, so this map's values are non-null.
     */
    override val params: Map<String, Any>
        get() = mapOf(
            "action" to action,
            "deeplink" to deeplink,
        )
}
