/*
 * Derives voucher, promotion and cashback state from a nullable CartModel, reading the offline
 * cart's promotion model and the online cart's promotion. The applied voucher's code and campaign
 * id come from the online side. selectedWellaRia matches them against the offline wallet to supply
 * the campaign code and the discount value.
 */
package app.order.extensions

import app.cart.CartModel
import app.cart.OfflinePromotionModel
import app.cart.PromotionModel
import app.cart.WellaRiaModel
import app.common.orFalse
import util.numeric.orZero
import java.math.BigDecimal

/**
 * Null unless the cashback is above zero and the plugin is visible. For example, a value of 5 with
 * isVisible false or null still gives null.
 */
val CartModel?.cashbackValue: BigDecimal?
    get() = this.offlinePromotion
        ?.gamifiedCashback
        ?.cashbackValue
        ?.takeIf { it > BigDecimal.ZERO && this.isCashbackPluginVisible }

/**
 * True when any item with a promotional price carries at least one of the blocked tags from remote
 * configs. Missing configs count as no match.
 */
val CartModel?.hasPromotionalBlockedItemTags: Boolean
    get() = this.items().any { item ->
        item.hasPromotionalPrice &&
                (this?.remoteConfigs?.voucherBlockedTags
                    ?.any { tag -> item.tags.contains(tag) } ?: false)
    }

/**
 * A wallet entry matches on either its code or its campaign id, and the first match in wallet
 * order wins.
 */
val CartModel?.selectedWellaRia: WellaRiaModel?
    get() = this.offlineVoucher
        ?.wallet
        ?.firstOrNull { voucher ->
            voucher.code == this.promotion?.voucherCode ||
                    voucher.campaignId == this.promotion?.voucherCampaignId
        }

val CartModel?.appliedVoucherCampaignCode: String?
    get() = this.selectedWellaRia?.campaignCode

val CartModel?.appliedVoucherCampaignId: String?
    get() = this.promotion?.voucherCampaignId

val CartModel?.appliedVoucherCode: String?
    get() = this.promotion?.voucherCode

val CartModel?.appliedVoucherValue: Double?
    get() = this.selectedWellaRia?.discountValue

val CartModel?.guidedVoucherCampaignId: String?
    get() = this.offlineVoucher?.guidedCampaignId

val CartModel?.guidedVoucherCode: String?
    get() = this.offlineVoucher?.guidedVoucherCode

val CartModel?.hasAppliedVoucher: Boolean
    get() = this.promotion?.voucherCode != null || this.promotion?.voucherCampaignId != null

val CartModel?.offlinePromotion: OfflinePromotionModel?
    get() = this?.offlineCart?.promotion

val CartModel?.offlineVoucher: OfflinePromotionModel.OfflineVoucherModel?
    get() = this.offlinePromotion?.voucher

val CartModel?.promotion: PromotionModel?
    get() = this?.onlineCart?.promotion

val CartModel?.skipBenefits: Boolean
    get() = this.offlineVoucher?.skipBenefits.orFalse()

val CartModel?.wellaRia: List<WellaRiaModel>
    get() = this.offlineVoucher?.wallet ?: emptyList()

val CartModel?.isCashbackPluginVisible: Boolean
    get() = this.offlinePromotion?.gamifiedCashback?.isVisible.orFalse()

val CartModel?.isCashbackValueVisibleOnSummary: Boolean
    get() = this.cashbackValue.orZero() > BigDecimal.ZERO

val CartModel?.isGuidedVoucher: Boolean
    get() = this.offlineVoucher?.isGuidedVoucher.orFalse()
