package notificationlist

import app.analytics.events6.TrackingEvent

/**
 * Both fields default to null when the caller has no unread count or access point.
 */
internal data class ViewNotificationList(
    private val unread: Number? = null,
    private val accessPoint: String? = null
) : TrackingEvent {

    override fun getId(): String = "view_notification_list"

    override fun getVersion(): Int = 1

    /**
     * Both values may be null and are still put in the map, so the keys are always present.
     */
    override fun getParams(): Map<String, Any?> = mapOf(
        "unread" to unread,
        "accessPoint" to accessPoint
    )
}
