/*
 * Tracking event for viewing phone revalidation, sent with the access point as its single
 * parameter.
 */
package app.revalidation.events

import app.analytics.events6.TrackingEvent

data class ViewPhoneRevalidation(
    private val accessPoint: String
) : TrackingEvent {

    private val eventName = "view_phone_revalidation"

    override val version = 0

    override val id: String get() = eventName


    override val params: Map<String, Any> get() =
        mapOf("accessPoint" to accessPoint)
}
