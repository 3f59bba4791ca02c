/*
 * Immutable value bundling merchant, voucher, order, delivery, schedule and payment state into one
 * object, with structural equality and copy from the data class.
 */
package app.cart

import java.math.BigDecimal
import java.util.Calendar

/**
 * No field has a default, so every caller must supply all of them; nullable fields such as
 * voucherCode or scheduleStartDate may be absent, while the list fields have non-null types.
 */
data class VoucherDataModel(
    val merchantUuid: String,
    val merchantTags: List<String>,
    val voucherCode: String?,
    val campaignId: String?,
    val selectedVoucher: WellaRiaModel?,
    val wallet: List<WellaRiaModel>,
    val guidedVoucherCode: String?,
    val guidedVoucherCampaignId: String?,
    val hasBlockedItemTags: Boolean,
    val itemsNames: List<String>,
    val orderTotalValue: BigDecimal,
    val orderDeliveryFeeValue: BigDecimal,
    val selectedDeliveryMode: String?,
    val availableEvneVo: List<String>,
    val isScheduledOrder: Boolean,
    val scheduleStartDate: Calendar?,
    val scheduleEndDate: Calendar?,
    val selectedPaymentMethodType: String?,
    val selectedPaymentMethodCode: String?,
    val selectedPaymentCardBrands: List<String>,
    val selectedPaymentIssuingBank: String?,
)
