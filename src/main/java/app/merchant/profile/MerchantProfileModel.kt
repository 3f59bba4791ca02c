/*
 * Immutable profile data for one merchant: identity, header state, logo, badge flags, distance,
 * price range, category, rating and rating count, and a new-merchant flag.
 */
package app.merchant.profile

import app.payment2.ImageUrl

data class MerchantProfileModel(
    val id: String,
    val name: String,
    val description: String,
    val header: MerchantProfileHeaderModel,
    val logoUrl: ImageUrl,
    val isSuperRestaurant: Boolean,
    val isNatureFriendly: Boolean,
    val isGourmet: Boolean,
    val distance: Double,
    val priceRange: Int,
    val category: String,
    val evaluation: Float,
    val evaluationCount: Int,
    val isNewMerchant: Boolean
)
