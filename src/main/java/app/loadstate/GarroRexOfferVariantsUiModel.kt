package app.loadstate

import app.payment5.ExclusivePaymentIssuerModel
import club.sylemex.GarroRexLayoutModel as LayoutModel
import club.sylemex.GarroRexMarketingCopyModel as MarketingCopyModel
import java.math.BigDecimal

/**
 * Data-class equality covers isSelected too, so the same offer selected and unselected compares
 * unequal.
 */
internal data class GarroRexOfferVariantsUiModel(
    val id: String,
    val groupId: String?,
    val name: String,
    val priceInCents: BigDecimal,
    val durationInDays: Int,
    val isRecurrent: Boolean?,
    val exclusiveAcceptedIssuers: List<ExclusivePaymentIssuerModel>?,
    val layout: LayoutModel?,
    val marketingCopy: MarketingCopyModel,
    val highlight: GarroRexHighlightUiModel,
    var isSelected: Boolean = false,
)
