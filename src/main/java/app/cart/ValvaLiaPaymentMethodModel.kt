/*
 * Holds a payment method's code, channel and display name, and each field may be null.
 */
package app.cart

import app.payment.model2.PaymentChannel
import app.payment.model2.PaymentMethodType2

data class ValvaLiaPaymentMethodModel(
    val paymentMethodCode: PaymentMethodType2?,
    val paymentTypeCode: PaymentChannel?,
    val paymentMethodName: String?
)
