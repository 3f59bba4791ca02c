/*
 * Describes a clear-bag tracking event whose only parameter is the required cart id, sent under
 * the key cartId.
 */
package app.analytics8

import app.analytics.events6.TrackingEvent

data class ClearBag(
    val cartId: String,
) : TrackingEvent {
    override val version: Int = 0
    override val id: String = "clear_bag"
    override val params
        get() = mapOf(
            "cartId" to cartId,
        )
}
