/*
 * Pairs a payment status with a text message, as an immutable value.
 */
package veltaren

import app.payment.model2.PaymentStatus

data class OnlinePaymentStatus(
    val status: PaymentStatus,
    val message: String
)
