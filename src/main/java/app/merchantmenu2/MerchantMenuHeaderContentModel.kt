/*
 * Holds what a merchant menu header shows: nullable favorite flag, name, titles and share info,
 * plus required header and logo images and status.
 */
package app.merchantmenu2

import app.payment2.ImageUrlType

data class MerchantMenuHeaderContentModel(
    val isFavorite: Boolean?,
    val merchantName: String?,
    val collapsedTitle: String?,
    val collapsedSubtitle: String?,
    val merchantMenuShareModel: DeliveryMethodInfo?,
    val headerImageUrl: ImageUrlType,
    val logoImageUrl: ImageUrlType,
    val merchantMenuMerchantStatus: MerchantMenuMerchantStatus,
)
