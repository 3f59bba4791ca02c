package notificationlist

import app.analytics.events6.TrackingEvent

internal class ClickNotificationEvent(
    private val title: String
) : TrackingEvent {

    override fun getId(): String = "click_notification"

    override fun getVersion(): Int = 0

    /**
     * The title is the only parameter sent with the click event.
     */
    override fun getParams(): Map<String, Any> = mapOf(
        "title" to title
    )
}
