package app.revalidation.events

import app.analytics.events6.TrackingEvent

/**
 * Reports which access point opened phone revalidation, under version 0.
 */
data class ViewPhoneRevalidation(
    private val accessPoint: String
) : TrackingEvent {

    private val eventName = "view_phone_revalidation"

    private val version = 0

    override fun getId(): String = eventName

    override fun getVersion(): Int = version

    override fun getParams(): Map<String, Any> =
        mapOf("accessPoint" to accessPoint)
}
