package app.analytics.events

import app.analytics.events6.TrackingEvent

/**
 * The answer to a gift card redeem: whether it succeeded, the total in cents and the card's expiry date.
 */
data class CallbackCardRetrieve(
    val didSucceed: String? = null,
    val totalAmount: Number? = null,
    val expireDate: String? = null
) : TrackingEvent {
    override val version: Int = 0
    override val id: String = "callback_ifood_card_retrieve"
    override val params: Map<String, Any?>
        get() = mapOf(
            "didSucceed" to didSucceed,
            "totalAmount" to totalAmount,
            "expireDate" to expireDate
        )
}
