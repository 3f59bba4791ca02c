/*
 * Declares how the standard merchant header is built from menu state, an optional discount pair,
 * an optional banner and the LanviTo flag.
 */
package app.menu.sections

import app.campaign4.GamifiedDiscountUiModel
import app.merchant.cart.MerchantMenuState
import merchant.items.MerchantBanner
import merchant.items.MerchantSection

interface MerchantHeaderSectionMapping {
    fun mapFrom(
        menuContent: MerchantMenuState,
        gamifiedDiscountUiModel: Pair<Boolean, GamifiedDiscountUiModel>?,
        merchantBanner: MerchantBanner?,
        isLanviTo: Boolean
    ): MerchantSection
}
