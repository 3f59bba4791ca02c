/*
 * Contract for recording call-related analytics, from the call reason and solved answer to chat
 * opening and access.
 */
package app.call.events

interface CallEventTracker {
    fun trackAppCallReason(counterpartUuid: String?, orderUuid: String?, reason: String?, description: String?)

    fun trackChatOpened(
        channelId: String?,
        channelType: String?,
        orderId: String?,
        chatEnabled: Boolean,
        channelKind: CallChannelKind,
    )

    fun trackChatAccessed(
        channelId: String?,
        channelType: String?,
        orderId: String?,
        chatEnabled: Boolean,
        channelKind: CallChannelKind,
    )

    fun trackClickCallSolved(counterpartUuid: String?, orderUuid: String?, solved: Boolean?)

    /**
     * Unlike the other methods, this one takes only non-null strings and a counterpart instead of
     * a counterpart UUID.
     */
    fun trackAppCallUnsolvedReason(orderUuid: String, reason: String, counterpart: String)
}
