package app.payment

/**
 * Represents information about the payee
 */
data class QrCodeCheckoutPayeeParamModel(
    val id: String,
    val type: String
)
