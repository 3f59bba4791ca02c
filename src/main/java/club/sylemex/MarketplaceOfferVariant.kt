package club.sylemex

import android.os.Parcelable
import app.payment5.ExclusivePaymentIssuerModel
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * One plan of a multi-offer club, as GarroRexMapper builds it from the offer's variant list.
 */
@Parcelize
data class MarketplaceOfferVariant(
    val id: String,
    val groupId: String?,
    val name: String,
    val priceInCents: BigDecimal,
    val durationInDays: Int,
    val recurrent: Boolean?,
    val source: OfferType,
    val exclusiveAcceptedIssuers: List<ExclusivePaymentIssuerModel>?,
    val layout: GarroRexLayoutModel?,
    val marketingCopy: GarroRexMarketingCopyModel,
    val highlight: GarroRexHighlightModel
) : Parcelable
