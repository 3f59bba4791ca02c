/*
 * Tracking event for tapping update number on phone revalidation, sent with an empty parameter
 * map.
 */
package app.revalidation.events

import app.analytics.events6.TrackingEvent

class ClickPhoneRevalidationUpdateNumberEvent : TrackingEvent {

    private val eventName = "click_phone_revalidation_update_number"

    override val version = 0

    override val id: String get() = eventName


    override val params: Map<String, Any> get() =
        emptyMap()
}
