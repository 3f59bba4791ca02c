/*
 * Describes one voucher row for display as an immutable data class, bundling status, effect, price
 * bounds, schedule and usage counts with one computed activity check.
 */
package app.paymentdiscount

import app.date.nowCalendar
import app.screen2.RestaurantMode
import app.screen2.VoucherEffect
import app.screen2.VoucherStatus
import java.math.BigDecimal
import java.util.Date

data class VoucherListItemUiModel(
    val code: String,
    val ruleViolation: DiscountRestrictionType? = null,
    val status: VoucherStatus,
    val effect: VoucherEffect?,
    val title: String,
    val shortDescription: String?,
    val description: String?,
    val startVoucherTime: Date?,
    val endVoucherTime: Date?,
    val actionButtonLabel: String?,
    val voucherType: RestaurantMode,
    val hasTime: Boolean,
    val minimumPrice: BigDecimal,
    val maximumPrice: BigDecimal,
    val scheduleStartTime: Date?,
    val scheduleEndTime: Date?,
    val expireDate: Date?,
    val totalUsage: Int,
    val timesUsed: Int,
    val usageDate: Date?,
    val expiresToday: Boolean,
    val isMultiple: Boolean,
    val isMultipleWithAmountDisplayable: Boolean,
    val isMultipleDeliveryFee: Boolean,
    val voucherIcon: Int = 0,
    val sourcePriority: DiscountTagCategory? = null
) {
    /**
     * Recomputed on every read, so the result can change over time. A null start becomes 0 and
     * passes for any later clock time. A null end also becomes 0, so the window fails for current
     * times. Example: with hasTime true, start 100, end 900 and now 500, the result is true.
     */
    val isActive: Boolean
        get() {
            val now = nowCalendar().time.time
            return hasTime && (startVoucherTime?.time ?: 0L) <= now && now <= (endVoucherTime?.time ?: 0L)
        }
}
