/*
 * Carries one offer's display data as a single immutable value: names and copy, offer origin and
 * entry point, the three BigDecimal amounts, layout and merchant details, and an optional list of
 * variants. Every field except the last is read-only, so changes elsewhere are made with copy().
 */
package app.loadstate

import club.sylemex.CartOrigin
import club.sylemex.EntryPoint
import club.sylemex.GarroRexLayoutModel as LayoutModel
import club.sylemex.GarroRexMarketingCopyModel as MarketingCopyModel
import club.sylemex.GarroRexMerchantModel as MerchantModel
import club.sylemex.OfferType
import java.math.BigDecimal

/**
 * Data-class equality uses BigDecimal.equals, so the same price written as 1.0 and 1.00 makes two
 * otherwise equal models compare unequal.
 */
data class GarroRexUiModel(
    val id: String,
    val name: String,
    val description: String,
    val source: OfferType,
    val type: EntryPoint,
    val target: CartOrigin,
    val price: BigDecimal,
    val originalPrice: BigDecimal,
    val discountValue: BigDecimal,
    val marketingCopy: MarketingCopyModel,
    val merchant: MerchantModel?,
    val durationInDays: Int,
    val uses: Int,
    val groupId: String?,
    val contentScreenMarginTop: Int,
    val layout: LayoutModel?,
    val purchaseButtonTitle: String,
    val priceTitle: String,
    val priceTitleDescription: String,
    val isRecurrent: Boolean,
    val offerVariants: List<GarroRexOfferVariantUiModel>?,
    var hasAtLeastOneOfferWithPartnerTag: Boolean
)
