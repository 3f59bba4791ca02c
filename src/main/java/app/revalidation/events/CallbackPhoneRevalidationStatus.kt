/*
 * Tracking event for the phone revalidation callback status, sent with the given status string as
 * its only parameter.
 */
package app.revalidation.events

import app.analytics.events6.TrackingEvent

data class CallbackPhoneRevalidationStatus(
    private val status: String
) : TrackingEvent {

    private val eventName = "callback_phone_revalidation_status"

    override val version = 0

    override val id: String get() = eventName


    override val params: Map<String, Any> get() =
        mapOf("status" to status)
}
