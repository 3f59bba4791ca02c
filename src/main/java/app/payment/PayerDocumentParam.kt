package app.payment

/**
 * The payer's document (its type and number) in a QR code checkout.
 */
data class PayerDocumentParam(
    val type: String,
    val number: String
)
