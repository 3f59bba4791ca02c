/*
 * Tracking event for a notification click, with id "click_notification", version 0 and the title
 * as its only parameter.
 */
package notificationlist

import app.analytics.events6.TrackingEvent

internal class ClickNotificationEvent(
    private val title: String
) : TrackingEvent {

    override val id: String = "click_notification"

    override val version: Int = 0

    override val params: Map<String, Any?> get() = mapOf(
        "title" to title
    )
}
