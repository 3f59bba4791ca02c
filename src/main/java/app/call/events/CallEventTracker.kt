package app.call.events

interface CallEventTracker {
    fun trackAppCallReason(orderUuid: String, reason: String, counterpart: String, description: String)

    /**
     * Click and view take the same arguments, so both events carry matching fields.
     */
    fun trackClickCallMerchant(
        channelId: String,
        accessPoint: String,
        orderId: String,
        chatEnabled: Boolean,
        channelKind: CallChannelKind,
    )

    fun trackViewCallMerchant(
        channelId: String,
        accessPoint: String,
        orderId: String,
        chatEnabled: Boolean,
        channelKind: CallChannelKind,
    )

    /**
     * solved is nullable, so an undecided answer can still be reported.
     */
    fun trackClickCallSolved(counterpartUuid: String, orderUuid: String, solved: Boolean?)

    fun trackAppCallUnsolvedReason(orderUuid: String, reason: String, counterpart: String)
}
