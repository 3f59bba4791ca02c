/*
 * Reports, as a TrackingEvent with id callback_order_handshake_received_confirmation and version
 * 0, the outcome of an order handshake callback as a success flag and message, together with the
 * trigger source. The constructor values are private and reach tracking only through params;
 * equals, hashCode and toString use the same four.
 */
package app.events.handshake

import app.analytics.events6.TrackingEvent

class CallbackOrderHandshakeReceivedConfirmation(
    private val orderUuid: String?,
    private val success: Boolean,
    private val msg: String?,
    private val triggerFrom: String
) : TrackingEvent {

    override val id: String = "callback_order_handshake_received_confirmation"

    /**
     * This is a getter, so each read builds a new map; mapOf keeps insertion order and keeps null
     * values as entries, so orderUuid or msg may map to null.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderUuid" to orderUuid,
            "success" to success,
            "msg" to msg,
            "triggerFrom" to triggerFrom
        )

    override val version: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackOrderHandshakeReceivedConfirmation) return false
        if (orderUuid != other.orderUuid) return false
        if (success != other.success) return false
        if (msg != other.msg) return false
        if (triggerFrom != other.triggerFrom) return false
        return true
    }

    override fun hashCode(): Int {
        var result = orderUuid?.hashCode() ?: 0
        // success adds 1 or 0. Example: with orderUuid and msg null and success true, the running
        // value goes 0, then 31 * 0 + 1 = 1, then 31 * 1 + 0 = 31, before triggerFrom is mixed in.
        result = 31 * result + (if (success) 1 else 0)
        result = 31 * result + (msg?.hashCode() ?: 0)
        result = 31 * result + triggerFrom.hashCode()
        return result
    }

    override fun toString(): String =
        "CallbackOrderHandshakeReceivedConfirmation(orderUuid=$orderUuid, success=$success, msg=$msg, triggerFrom=$triggerFrom)"
}
