/*
 * Display data for the merchant row in checkout.
 */
package checkout.plugin.merchant

import app.payment2.ImageUrlType

data class MerchantPluginUiModel(
    val merchantLogoImage: ImageUrlType?,
    val merchantName: String,
    val merchantUuid: String
) {
    /**
     * True exactly when the mapper resolved a non-blank logo into an image.
     */
    val hasLogoImage: Boolean
        get() = merchantLogoImage != null
}
