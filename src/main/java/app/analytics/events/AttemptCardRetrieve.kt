package app.analytics.events

import app.analytics.events6.TrackingEvent

/**
 * A gift card redeem attempt: the card's total in cents (null when the user left the input),
 * where it was typed and whether the user went on to the QR code reader.
 */
data class AttemptCardRetrieve(
    val totalAmount: Number? = null,
    val paymentOrderID: String? = null,
    val isQrCodeReader: Boolean? = null
) : TrackingEvent {
    override val version: Int = 0
    override val id: String = "attempt_ifood_card_retrieve"
    override val params: Map<String, Any?>
        get() = mapOf(
            "totalAmount" to totalAmount,
            "paymentOrderID" to paymentOrderID,
            "isQrCodeReader" to isQrCodeReader
        )
}
