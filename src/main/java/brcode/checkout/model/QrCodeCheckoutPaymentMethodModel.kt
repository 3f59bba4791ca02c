/*
 * Payment method identified by code. Every card field is optional and defaults to null when
 * omitted.
 */
package brcode.checkout.model

data class QrCodeCheckoutPaymentMethodModel(
    val code: String,
    val cardToken: String? = null,
    val cardNumber: String? = null,
    val cardHolderName: String? = null,
    val cardDocument: String? = null,
    val cardExpireDate: String? = null,
    val cardCvv: String? = null,
    val cardBrand: String? = null
)
