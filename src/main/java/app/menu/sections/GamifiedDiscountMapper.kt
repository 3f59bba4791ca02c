/*
 * Maps an optional flag-and-model pair to a list item; isMarket defaults to false.
 */
package app.menu.sections

import app.campaign4.GamifiedDiscountUiModel
import merchant.items.ListItem

interface GamifiedDiscountMapper {
    fun mapGamifiedDiscount(
        gamifiedDiscountUiModel: Pair<Boolean, GamifiedDiscountUiModel?>?,
        isMarket: Boolean = false
    ): ListItem?
}
