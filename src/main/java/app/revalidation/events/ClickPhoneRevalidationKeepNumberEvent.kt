/*
 * Tracking event for tapping keep number on phone revalidation, sent with an empty parameter map.
 */
package app.revalidation.events

import app.analytics.events6.TrackingEvent

class ClickPhoneRevalidationKeepNumberEvent : TrackingEvent {

    private val eventName = "click_phone_revalidation_keep_number"

    override val version = 0

    override val id: String get() = eventName


    override val params: Map<String, Any> get() =
        emptyMap()
}
