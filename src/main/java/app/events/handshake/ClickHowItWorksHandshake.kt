/*
 * Tracking event click_how_it_works_handshake, version 0, tied to an order, an account and
 * optionally a driver. Its constructor values are private and leave the object only through params
 * and toString, while equals and hashCode compare and mix all three.
 */
package app.events.handshake

import app.analytics.events6.TrackingEvent

class ClickHowItWorksHandshake(
    private val orderId: String,
    private val accountId: String,
    private val driverUuid: String?
) : TrackingEvent {

    override val id: String = "click_how_it_works_handshake"

    /**
     * Rebuilt on every read; a null driverUuid stays in the map as a null entry rather than being
     * dropped.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderId" to orderId,
            "accountId" to accountId,
            "driverUuid" to driverUuid
        )

    override val version: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClickHowItWorksHandshake) return false
        if (orderId != other.orderId) return false
        if (accountId != other.accountId) return false
        if (driverUuid != other.driverUuid) return false
        return true
    }

    override fun hashCode(): Int {
        var result = orderId.hashCode()
        result = 31 * result + accountId.hashCode()
        result = 31 * result + (driverUuid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ClickHowItWorksHandshake(orderId=$orderId, accountId=$accountId, driverUuid=$driverUuid)"
}
