/*
 * Describes the purchase-attempt tracking event, which reports only the cart identifier as its
 * single parameter.
 */
package app.analytics8

import app.analytics.events6.TrackingEvent

/* ktlint-disable */

data class AttemptPurchase(
        val cartId: String
    ) : TrackingEvent {
    override val id: String = "attempt_purchase"
    override val version = 10
    override val params: Map<String, Any?>
        get() = mapOf(
            "cartId" to cartId
        )
}
