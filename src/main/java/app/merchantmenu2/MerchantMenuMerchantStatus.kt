/*
 * Pairs status title and subtitle texts with a shadow flag, a banner state and an image
 * saturation.
 */
package app.merchantmenu2

import app.ui.model.ImageSaturation

data class MerchantMenuMerchantStatus(
    val title: String,
    val subtitle: String,
    val shouldShowShadow: Boolean,
    val headerBanner: MerchantMenuState,
    val imageSaturation: ImageSaturation
)
