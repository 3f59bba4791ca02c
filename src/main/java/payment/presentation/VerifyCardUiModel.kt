/*
 * Holds the fixed text, flags and brand icon for the verify-card view; CheckoutViewModel publishes
 * it through verifyCardModel.
 */
package payment.presentation

import app.payment2.ImageUrlType

data class VerifyCardUiModel(val title: String,
                             val description: String,
                             val paymentTitle: String,
                             val paymentDescription: String,
                             val showPaymentDescription: Boolean,
                             val showReviewCard: Boolean,
                             val brandImage: ImageUrlType.BrandIconUrl)
