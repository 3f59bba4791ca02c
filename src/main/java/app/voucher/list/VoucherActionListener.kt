/*
 * Declares the callbacks that voucher list rows raise back to their host, from code submission and
 * removal to date range and rule events. Every method except onVoucherRuleClick has an empty
 * default body, so implementers override only the events they handle.
 */
package app.voucher.list

import app.paymentdiscount.DiscountRestrictionType
import java.util.Date

interface VoucherActionListener {
    fun onEmptyVoucherClick() = Unit

    fun onVoucherRemoved(appliedVoucherCode: String) = Unit

    fun onTermsClick() = Unit

    fun onVoucherInfoClick(voucherCode: String) = Unit

    fun onBannerClick() = Unit

    fun onVoucherCodeSubmitted(voucherCode: String) = Unit

    fun onWellaRiaClosed() = Unit

    fun onItemPositionChanged(position: Int) = Unit

    fun onRetryClick() = Unit

    /**
     * Both arguments default to null, so callers may pass the code, the id, both or neither.
     */
    fun onApplyClick(voucherCode: String? = null, voucherId: String? = null) = Unit

    fun onAddVoucherClick() = Unit

    fun onDateRangeSelected(startDate: Date?, endDate: Date?) = Unit

    fun onVoucherShared(voucherCode: String) = Unit

    fun onVoucherDeleted(voucherCode: String) = Unit

    fun onVoucherDetailsClick(voucherCode: String) = Unit

    /**
     * Has no default body, so every implementer must supply it.
     */
    fun onVoucherRuleClick(ruleId: String, restrictionId: Int)

    fun onVoucherApplyResult(
        voucherCode: String,
        success: Boolean,
        position: Int?,
        merchantId: String?,
        ruleViolation: DiscountRestrictionType?
    ) = Unit

    fun onLoginRequired() = Unit

    fun onDateRangeCleared(startDate: Date?, endDate: Date?) = Unit
}
