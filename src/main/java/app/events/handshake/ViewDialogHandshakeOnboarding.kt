/*
 * Tracking event view_dialog_handshake_onboarding, version 0, recording an order, an account, an
 * optional driver and an accessPoint string. The constructor values are private, and params
 * exposes them under keys spelled like the properties, so renaming a property does not change the
 * tracked key.
 */
package app.events.handshake

import app.analytics.events6.TrackingEvent

class ViewDialogHandshakeOnboarding(
    private val orderId: String,
    private val accountId: String,
    private val driverUuid: String?,
    private val accessPoint: String
) : TrackingEvent {

    override val id: String = "view_dialog_handshake_onboarding"

    /**
     * Each read returns a fresh map in the order orderId, accountId, driverUuid, accessPoint; a
     * null driverUuid is kept as an entry with a null value.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderId" to orderId,
            "accountId" to accountId,
            "driverUuid" to driverUuid,
            "accessPoint" to accessPoint
        )

    override val version: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewDialogHandshakeOnboarding) return false
        if (orderId != other.orderId) return false
        if (accountId != other.accountId) return false
        if (driverUuid != other.driverUuid) return false
        if (accessPoint != other.accessPoint) return false
        return true
    }

    override fun hashCode(): Int {
        // Only driverUuid can be null, so it alone falls back to 0; the other three are hashed
        // directly, and the 31 multiplier makes the result depend on field order.
        var result = orderId.hashCode()
        result = 31 * result + accountId.hashCode()
        result = 31 * result + (driverUuid?.hashCode() ?: 0)
        result = 31 * result + accessPoint.hashCode()
        return result
    }

    override fun toString(): String =
        "ViewDialogHandshakeOnboarding(orderId=$orderId, accountId=$accountId, driverUuid=$driverUuid, accessPoint=$accessPoint)"
}
