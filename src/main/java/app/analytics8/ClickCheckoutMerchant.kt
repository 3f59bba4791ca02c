/*
 * Describes a checkout merchant click event that carries no parameters, so params is always empty.
 */
package app.analytics8

import app.analytics.events6.TrackingEvent

class ClickCheckoutMerchant : TrackingEvent {
    override val version: Int = 0
    override val id: String = "click_checkout_merchant"
    override val params
        get() = emptyMap<String, Any?>()
}
