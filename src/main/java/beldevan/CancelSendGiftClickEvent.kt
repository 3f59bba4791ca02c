/*
 * Analytics event for cancelling a gift send. It has a fixed id and carries cartId and frnUuid as
 * params. Equality and hash use only those two strings, so events for the same cart and frnUuid
 * compare equal.
 */
package beldevan

import app.analytics.events6.AnalyticsEvent

class CancelSendGiftClickEvent(private val cartId: String, private val frnUuid: String): AnalyticsEvent {
    private val eventId = "cancel_send_gift_click"
    /**
     * Returned as version, which is 0 for this event.
     */
    private var priority = 0

    override val id: String
        get() = eventId
            override val version: Int
        get() = priority
            override val params: Map<String, Any>
        get() = mapOf(
                "cartId" to cartId ,
                "frnUuid" to frnUuid)
                        override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CancelSendGiftClickEvent) return false

        if (cartId != other.cartId) return false
        if (frnUuid != other.frnUuid) return false
        
        return true
    }

    override fun hashCode(): Int {
        var result = cartId.hashCode()
        // Combines the two hashes with a multiplier of 31: cartId hash 1 and frnUuid hash 2 give
        // 31*1+2 = 33.
        result = 31 * result + frnUuid.hashCode() 
        return result
    }

    override fun toString(): String {
        return "CancelSendGiftClick(cartId=$cartId, frnUuid=$frnUuid)"
    }

}
