/*
 * Banner state has two cases, and each fills one base property while leaving the other null, so
 * callers can read either property without matching on the case.
 */
package deliverymode

import app.campaign4.GamifiedDiscountUiModel
import merchant.items.MerchantBanner

sealed class DeliveryModeBannerState(
    val banner: MerchantBanner?,
    val gamifiedDiscount: Pair<Boolean,GamifiedDiscountUiModel?>?
) {
    data class Banner(val bannerModel: MerchantBanner): DeliveryModeBannerState(banner = bannerModel, gamifiedDiscount = null)

    /**
     * The pair holds shouldShow first and the model second, so the model can be null even when
     * shouldShow is true.
     */
    data class GamifiedDiscount(
        val gamifiedDiscountModel: GamifiedDiscountUiModel?,
        val shouldShow: Boolean
    ): DeliveryModeBannerState(
        banner = null,
        gamifiedDiscount = Pair(shouldShow, gamifiedDiscountModel)
    )
}
