/*
 * Method code of a listed option; code is nullable, unlike in PaymentMethodCodeModel.
 */
package app.payment.model

import app.payment.model2.PaymentMethodType2

data class AvailablePaymentMethodCodeModel(
    val code: PaymentMethodType2?,
    val description: String
)
