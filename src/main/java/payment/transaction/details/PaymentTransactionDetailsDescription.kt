/*
 * Pairs a line of description text with an image URL.
 */
package payment.transaction.details

import app.payment2.ImageUrl

data class PaymentTransactionDetailsDescription(
    val text: String,
    val imageUrl: ImageUrl
)
