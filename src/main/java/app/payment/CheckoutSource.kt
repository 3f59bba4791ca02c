package app.payment

/**
 * One payment source of a QR code checkout: the method, the amount taken from it and its token.
 */
data class CheckoutSource(
    val paymentMethod: String,
    val amount: QrCodeCheckoutAmountParamModel,
    val token: String
)
