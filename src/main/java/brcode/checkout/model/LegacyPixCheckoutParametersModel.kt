/*
 * Checkout parameters for a legacy Pix payment: references, amounts as Long values, the wallet
 * balance choice and an optional payment method.
 */
package brcode.checkout.model

data class LegacyPixCheckoutParametersModel(
    val merchantReference: String,
    val qrCodeReference: String,
    val totalAmount: Long,
    val walletBalanceAmount: Long,
    val isWalletBalanceChecked: Boolean,
    val creditCardAmount: Long,
    val paymentMethod: QrCodeCheckoutPaymentMethodModel?
)
