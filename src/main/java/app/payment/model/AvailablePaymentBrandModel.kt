/*
 * Brand of a payment option, with its ids and whether the merchant accepts it.
 */
package app.payment.model

data class AvailablePaymentBrandModel(
    val acceptByMerchant: Boolean,
    val id: String,
    val paymentId: String,
    val description: String
)
