/*
 * Channel code and description classifying a listed payment option.
 */
package app.payment.model

import app.payment.model2.PaymentChannel

data class AvailablePaymentTypeModel(
    val code: PaymentChannel,
    val description: String
)
