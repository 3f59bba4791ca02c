/*
 * Contract for building, in a suspending call, a gamified discount UI model from a campaign,
 * subtotal, item tags, locale, merchant and promotional price flag; the result may be null.
 */
package app.campaign

import app.campaign4.GamifiedDiscountCampaign
import app.campaign4.GamifiedDiscountUiModel
import java.math.BigDecimal
import java.util.Locale

interface GamifiedDiscountUseCase {
    suspend operator fun invoke(
        campaign: GamifiedDiscountCampaign?,
        isSelectedDeliveryMethodAlreadyFree: Boolean,
        subTotal: BigDecimal?,
        itemTags: List<String>,
        locale: Locale,
        merchantId: String,
        hasPromotionalPrice: Boolean
    ): GamifiedDiscountUiModel?
}
