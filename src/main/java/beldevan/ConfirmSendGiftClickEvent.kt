/*
 * Analytics event for confirming a gift send. It has a fixed id and carries frnUuid and cartId as
 * params. Equality and hash use only those two strings, so events for the same frnUuid and cart
 * compare equal.
 */
package beldevan

import app.analytics.events6.AnalyticsEvent

class ConfirmSendGiftClickEvent(private val frnUuid: String, private val cartId: String): AnalyticsEvent {
    private val eventId = "confirm_send_gift_click"
    /**
     * Returned as version, so this event reports 3, while the cancel and view events report 0.
     */
    private val priority = 3

    override val id: String
        get() = eventId
            override val version: Int
        get() = priority
            override val params: Map<String, Any>
        get() = mapOf(
                "frnUuid" to frnUuid ,
                "cartId" to cartId)
                        override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfirmSendGiftClickEvent) return false

        if (frnUuid != other.frnUuid) return false
        if (cartId != other.cartId) return false
        
        return true
    }

    override fun hashCode(): Int {
        // The hash starts from frnUuid, so swapping the two values usually changes it: hashes 1
        // and 2 give 33, and 2 and 1 give 63.
        var result = frnUuid.hashCode()
        result = 31 * result + cartId.hashCode() 
        return result
    }

    override fun toString(): String {
        return "ConfirmSendGiftClick(frnUuid=$frnUuid, cartId=$cartId)"
    }

}
