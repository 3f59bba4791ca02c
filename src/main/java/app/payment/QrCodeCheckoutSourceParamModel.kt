/*
 * Payment source for QR code checkout: payment method, amount and token.
 */
package app.payment

internal data class QrCodeCheckoutSourceParamModel(
    val paymentMethod: String,
    val amount: QrCodeCheckoutAmountParamModel,
    val token: String
)
