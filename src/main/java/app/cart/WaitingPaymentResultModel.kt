/*
 * Carries the outcome of waiting for payment on a given order.
 */
package app.cart

data class WaitingPaymentResultModel(
    val hasPaid: Boolean,
    val orderUuid: String,
    val pixPaymentCode: String?,
    val isNewQualaRioEnabled: Boolean
)
