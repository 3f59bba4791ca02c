package app.payment

/**
 * The payer of a QR code checkout, as CheckoutParametersModel.Builder.setPayer builds it.
 */
data class PayerParam(
    val id: String,
    val type: String,
    val name: String,
    val document: PayerDocumentParam
)
