package app.revalidation.events

import app.analytics.events6.TrackingEvent

/**
 * Same shape as the keep-number click event; only the event name differs.
 */
class ClickPhoneRevalidationUpdateNumberEvent : TrackingEvent {

    private val eventName = "click_phone_revalidation_update_number"

    private val version = 0

    override fun getId(): String = eventName

    override fun getVersion(): Int = version

    override fun getParams(): Map<String, Any> =
        emptyMap()
}
