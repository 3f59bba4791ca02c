/*
 * Holds the data for a grocery menu header: merchant name, collapsed texts, favourite state, share
 * data, images and merchant status.
 */
package grocery.menu

import app.payment2.ImageUrlType

data class GroceriesMenuHeaderContentModel(
    val isFavorite: Boolean?,
    val merchantName: String?,
    val collapsedTitle: String?,
    val collapsedSubtitle: String?,
    val merchantMenuShareModel: GroceriesMenuShareModel?,
    val headerImageUrl: ImageUrlType,
    val logoImageUrl: ImageUrlType,
    val groceriesMenuMerchantStatus: GroceriesMenuMerchantStatus,
)
