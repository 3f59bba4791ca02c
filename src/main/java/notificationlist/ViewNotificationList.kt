/*
 * Tracking event for viewing the notification list, at version 1. Both parameters default to null
 * and are still put into params when null.
 */
package notificationlist

import app.analytics.events6.TrackingEvent

internal data class ViewNotificationList(
    private val unread: Number? = null,
    private val accessPoint: String? = null
) : TrackingEvent {

    override val id: String = "view_notification_list"

    override val version: Int = 1

    override val params: Map<String, Any?> get() = mapOf(
        "unread" to unread,
        "accessPoint" to accessPoint
    )
}
