/*
 * Pairs a numeric tag id with a subtitle for the payment menu.
 */
package app.payment.model

data class PaymentMenuConfiguration(
    val tagId: Long,
    val subtitle: String
)
