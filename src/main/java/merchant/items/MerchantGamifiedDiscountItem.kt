/*
 * Wraps a nullable gamified discount model with voucher-light and market flags as a list entry
 * titled merchant-gamified-discount, with view type 1.
 */
package merchant.items

import app.campaign4.GamifiedDiscountUiModel
import campaign.view.TitleProvider

data class MerchantGamifiedDiscountItem(
    val shouldShowVoucherLight: Boolean,
    val gamifiedDiscountUiModel: GamifiedDiscountUiModel?,
    val isMarket: Boolean
): ListItem, TitleProvider {
    override val viewType: Int get() = _viewType

    override val title: String get() = _title

    private val _title = "merchant-gamified-discount"
    private val _viewType = 1
}
