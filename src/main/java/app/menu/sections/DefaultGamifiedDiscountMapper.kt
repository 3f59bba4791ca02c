/*
 * Turns an optional flag-and-model pair into a gamified discount list item, or into null when it
 * should stay hidden.
 */
package app.menu.sections

import app.campaign4.GamifiedDiscountUiModel
import app.common.orFalse
import merchant.items.ListItem
import merchant.items.MerchantGamifiedDiscountItem

class DefaultGamifiedDiscountMapper : GamifiedDiscountMapper {
    override fun mapGamifiedDiscount(gamifiedDiscountUiModel: Pair<Boolean, GamifiedDiscountUiModel?>?, isMarket:Boolean): ListItem? = with(gamifiedDiscountUiModel) {
        // An item is made only when both the pair's flag and the model's isVisible are true; a
        // null pair or model falls back through orFalse.
        val visibility = this?.first.orFalse() && this?.second?.isVisible.orFalse()

        return when (visibility) {
            true -> MerchantGamifiedDiscountItem(
                shouldShowVoucherLight = this?.first.orFalse(),
                gamifiedDiscountUiModel = this?.second,
                isMarket = isMarket
            )
            else -> null
        }
    }
}
