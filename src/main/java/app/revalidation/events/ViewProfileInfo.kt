package app.revalidation.events

import app.analytics.events6.TrackingEvent

data class ViewProfileInfo(
    private val hasPunchValidation: Boolean,
    private val hasPunchRevalidation: Boolean
) : TrackingEvent {

    private val eventName = "view_profile_info"

    /**
     * Version 2 of this event; both booleans are always sent.
     */
    private val version = 2

    override fun getId(): String = eventName

    override fun getVersion(): Int = version

    override fun getParams(): Map<String, Any> =
        mapOf(
            "hasPunchValidation" to hasPunchValidation,
            "hasPunchRevalidation" to hasPunchRevalidation
        )
}
