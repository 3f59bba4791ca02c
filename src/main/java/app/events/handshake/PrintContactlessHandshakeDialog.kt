/*
 * Tracking event print_contactless_handshake_dialog, carrying the trigger source and an optional
 * order uuid, exposed through params and identified by id and version.
 */
package app.events.handshake

import app.analytics.events6.TrackingEvent

class PrintContactlessHandshakeDialog(
    private val triggerFrom: String,
    private val orderUuid: String?
) : TrackingEvent {

    override val id: String = "print_contactless_handshake_dialog"

    override val params: Map<String, Any?>
        get() = mapOf(
            "triggerFrom" to triggerFrom,
            "orderUuid" to orderUuid
        )

    /**
     * This event's version is 1, while the other handshake events here declare 0.
     */
    override val version: Int = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrintContactlessHandshakeDialog) return false
        if (triggerFrom != other.triggerFrom) return false
        if (orderUuid != other.orderUuid) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: a null orderUuid gives 31 * triggerFrom.hashCode() + 0; the wrap on overflow
        // keeps the result an Int.
        var result = triggerFrom.hashCode()
        result = 31 * result + (orderUuid?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "PrintContactlessHandshakeDialog(triggerFrom=$triggerFrom, orderUuid=$orderUuid)"
}
