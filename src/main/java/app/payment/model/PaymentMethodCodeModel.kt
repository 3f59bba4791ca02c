/*
 * Method code with non-null code, description and name, as used by PaymentMethodGroup.
 */
package app.payment.model

import app.payment.model2.PaymentMethodType2

data class PaymentMethodCodeModel(
    val code: PaymentMethodType2,
    val description: String,
    val name: String
)
