/*
 * Describes a payment-method change click event with no data; params always returns an empty map.
 */
package app.analytics8

import app.analytics.events6.TrackingEvent

class ClickChangePaymentMethod : TrackingEvent {
    override val version: Int = 0
    override val id: String = "click_change_payment_method"
    override val params
        get() = emptyMap<String, Any?>()
}
