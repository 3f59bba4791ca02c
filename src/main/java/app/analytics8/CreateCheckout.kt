/*
 * Defines the create_checkout event at version 0, mapping the cart id and the design id and name
 * to params under the same keys.
 */
package app.analytics8

import app.analytics.events6.TrackingEvent

data class CreateCheckout(
    private val cartId: String,
    private val designId: String,
    private val designName: String
): TrackingEvent {
    override val id: String = "create_checkout"
    override val version = 0
    override val params: Map<String, Any?> get() = mapOf(
        "cartId" to cartId,
        "designId" to designId,
        "designName" to designName
    )
}
