package club.sylemex

import android.os.Parcelable
import app.payment5.ExclusivePaymentIssuerModel
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * A club or subscription offer as GarroRexMapper builds it from the marketplace response; prices
 * are already converted from cents.
 */
@Parcelize
data class MarketplaceOffer(
    val id: String,
    val name: String,
    val description: String,
    val source: OfferType,
    val type: EntryPoint,
    val target: CartOrigin,
    val price: BigDecimal,
    val originalPrice: BigDecimal,
    val discountValue: BigDecimal,
    val durationInDays: Int,
    val uses: Int,
    val groupId: String?,
    val marketingCopy: GarroRexMarketingCopyModel,
    val merchant: GarroRexMerchantModel?,
    val exclusiveAcceptedIssuers: List<ExclusivePaymentIssuerModel>?,
    val layout: GarroRexLayoutModel?,
    val isRecurrent: Boolean,
    val offerVariants: List<MarketplaceOfferVariant>?
) : Parcelable
