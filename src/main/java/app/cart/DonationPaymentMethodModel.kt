/*
 * Describes a donation's payment method; every field is nullable.
 */
package app.cart

import app.payment.model2.PaymentChannel
import app.payment.model2.PaymentMethodType2

data class DonationPaymentMethodModel(
    val paymentMethodCode: PaymentMethodType2?,
    val paymentTypeCode: PaymentChannel?,
    val paymentMethodName: String?,
)
