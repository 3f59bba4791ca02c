/*
 * Pairs a merchant's delivery method text with its minimum order value.
 */
package merchant.profile.model

import app.pricing.Money

data class MerchantProfilePaymentData(
    val deliveryMethod: String,
    val minimumOrderValue: Money
)
