/*
 * Channel code and description for the type of a PaymentMethodGroup.
 */
package app.payment.model

import app.payment.model2.PaymentChannel

data class PaymentTypeModel(
    val code: PaymentChannel,
    val description: String
)
