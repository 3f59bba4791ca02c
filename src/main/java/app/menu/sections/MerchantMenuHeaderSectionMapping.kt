/*
 * Declares the suspendable entry point that picks and builds the merchant menu header section from
 * menu state, optional discount, banner and shopping list, and the LanviTo flag.
 */
package app.menu.sections

import app.campaign4.GamifiedDiscountUiModel
import app.merchant.cart.MerchantMenuState
import merchant.items.MerchantBanner
import merchant.items.MerchantSection
import merchant.items.MerchantShoppingList

internal interface MerchantMenuHeaderSectionMapping {
    suspend fun mapFrom(
        menuContent: MerchantMenuState,
        gamifiedDiscountUiModel: Pair<Boolean, GamifiedDiscountUiModel>?,
        merchantBanner: MerchantBanner?,
        merchantShoppingList: MerchantShoppingList?,
        isLanviTo: Boolean
    ): MerchantSection
}
