package app.revalidation.events

import app.analytics.events6.TrackingEvent

/**
 * Tracking event whose only parameter is the status string, under schema version 0.
 */
data class CallbackPhoneRevalidationStatus(
    private val status: String
) : TrackingEvent {

    private val eventName = "callback_phone_revalidation_status"

    private val version = 0

    override fun getId(): String = eventName

    override fun getVersion(): Int = version

    override fun getParams(): Map<String, Any> =
        mapOf("status" to status)
}
