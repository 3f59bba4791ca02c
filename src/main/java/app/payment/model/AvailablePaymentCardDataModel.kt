/*
 * Card details for a listed card option; every field may be null.
 */
package app.payment.model

import app.payment.model2.PaymentStatus

data class AvailablePaymentCardDataModel(
    val alias: String?,
    val lastFourDigits: String?,
    val cardStatus: PaymentStatus?
)
