/*
 * Describes a cashback-sent tracking event; the cart id and the Number cashback value are both
 * optional, default to null and pass through params unchanged.
 */
package app.analytics8

import app.analytics.events6.TrackingEvent

data class CashbackSent(
    val cartId: String? = null,
    val cashbackValue: Number? = null,
) : TrackingEvent {
    override val version: Int = 0
    override val id: String = "cashback_sent"
    override val params
        get() = mapOf(
            "cartId" to cartId,
            "cashbackValue" to cashbackValue,
        )
}
