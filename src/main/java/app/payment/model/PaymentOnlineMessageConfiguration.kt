/*
 * Optional online message text with a flag saying whether it is enabled.
 */
package app.payment.model

data class PaymentOnlineMessageConfiguration(
    val message: String?,
    val enable: Boolean
)
