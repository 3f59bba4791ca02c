/*
 * Holds merchant description data with prices as BigDecimal, under a fixed title and view type 1,
 * and offers a check for whether the selected delivery method is free.
 */
package merchant.items

import campaign.view.TitleProvider
import java.math.BigDecimal

data class MerchantDescriptionLanviTo(
    val uuid: String,
    val evaluation: Float,
    val minimumPrice: BigDecimal?,
    val description: String,
    val name: String,
    val hasEvaluation: Boolean,
    val hasMenuContentLoaded: Boolean,
    val selectedDeliveryMethodPrice: BigDecimal?,
    val isImperfectJourneyEnable: Boolean
): ListItem, TitleProvider {
    override val viewType: Int get() = _viewType

    override val title: String get() = _title

    private val _title = "merchant-description-quick-commerce"
    private val _viewType = 1

    fun isSelectedDeliveryMethodPriceFree(): Boolean {
        // compareTo ignores scale, so a price of 0.00 counts as free where equals against ZERO
        // would not; a null price gives false.
        return selectedDeliveryMethodPrice != null && selectedDeliveryMethodPrice.compareTo(BigDecimal.ZERO) == 0
    }
}
