/*
 * Pairs one required description text with a required image URL.
 */
package app.ui.model

import app.payment2.ImageUrl

data class PaymentTransactionDetailsDescriptionItemDataModel(
    val text: String,
    val imageUrl: ImageUrl
)
