/*
 * Tracking event, version 2, for viewing profile info; it sends the hasPunchValidation and
 * hasPunchRevalidation booleans as its two parameters.
 */
package app.revalidation.events

import app.analytics.events6.TrackingEvent

data class ViewProfileInfo(
    private val hasPunchValidation: Boolean,
    private val hasPunchRevalidation: Boolean
) : TrackingEvent {

    private val eventName = "view_profile_info"

    override val version = 2

    override val id: String get() = eventName


    override val params: Map<String, Any> get() =
        mapOf(
            "hasPunchValidation" to hasPunchValidation,
            "hasPunchRevalidation" to hasPunchRevalidation
        )
}
