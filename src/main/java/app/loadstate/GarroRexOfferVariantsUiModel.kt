/*
 * Holds one offer variant's display data along with a selection flag that can be changed.
 */
package app.loadstate

import app.payment5.ExclusivePaymentIssuerModel
import club.sylemex.GarroRexLayoutModel as LayoutModel
import club.sylemex.GarroRexMarketingCopyModel as MarketingCopyModel
import java.math.BigDecimal

data class GarroRexOfferVariantsUiModel(
    val variantId: String,
    val groupId: String?,
    val variantName: String,
    val priceInCents: BigDecimal,
    val durationInDays: Int,
    val recurrent: Boolean?,
    val exclusiveAcceptedIssuers: List<ExclusivePaymentIssuerModel>?,
    val layout: LayoutModel?,
    val marketingCopy: MarketingCopyModel,
    val highlight: GarroRexHighlightUiModel,
    var isSelected: Boolean = false,
)
