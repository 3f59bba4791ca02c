package merchantmodel

import app.merchant.span.MerchantTitleSpanModel
import app.ui.model.ImageSaturation

/**
 * What the merchant top view binds: the title with its badges, the info row, the logo and whether
 * the images are drawn in grey.
 */
data class MerchantTopModel(
    val titleModel: MerchantTitleSpanModel,
    val restaurantInfo: MenuItemDiffCallback,
    val imageModel: CardAdsAnalyticsModel,
    val imageState: ImageSaturation
)
