/*
 * Defines the create_bag event at version 0, whose params carry the cart id, checkout type and
 * frnUuid, all required and non-null.
 */
package app.analytics8

import app.analytics.events6.TrackingEvent

data class CreateBag(
    private val cartId: String,
    private val checkoutType: String,
    private val frnUuid: String
): TrackingEvent {
    override val id: String = "create_bag"
    override val version = 0
    override val params: Map<String, Any?> get() = mapOf(
        "cartId" to cartId,
        "checkoutType" to checkoutType,
        "frnUuid" to frnUuid
    )
}
