/*
 * Declares how the grocery header section is built from menu state, an optional gamified-discount
 * pair and an optional shopping list, either of which may be null.
 */
package app.menu.sections

import app.campaign4.GamifiedDiscountUiModel
import app.merchant.cart.MerchantMenuState
import merchant.items.MerchantSection
import merchant.items.MerchantShoppingList

internal interface GroceriesHeaderSectionMapping {
    fun mapFrom(
        menuContent: MerchantMenuState,
        gamifiedDiscountUiModel: Pair<Boolean, GamifiedDiscountUiModel>?,
        merchantShoppingList: MerchantShoppingList?
    ): MerchantSection
}
