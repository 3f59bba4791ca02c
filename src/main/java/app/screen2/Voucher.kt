/*
 * Models one voucher as a serializable, immutable record: identity and code, dates, usage counts,
 * campaign data, conditions, an optional effect and price bounds. Callers read availability and
 * expiry through derived properties that are recomputed on each access. The discount is worked out
 * from the effect together with the remaining usage count.
 */
package app.screen2

import app.date.diffInCalendarDays
import app.date.nowCalendar
import app.date.toCalendar
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

data class Voucher(
    val id: String,
    val code: String,
    val expireDate: Date? = null,
    val usageDate: Date? = null,
    val lastUpdated: Date? = null,
    val totalUsage: Int = 0,
    val timesUsed: Int = 0,

    val title: String,
    val shortDescription: String?,
    val description: String?,
    val status: VoucherStatus,

    val campaignId: String? = null,
    val campaignCode: String? = null,
    val campaignStart: String? = null,

    val conditions: List<Condition>? = null,
    val effect: VoucherEffect? = null,
    val voucherType: RestaurantMode = RestaurantMode.DEFAULT,

    val hasTime: Boolean = false,
    val isRestaurantVoucher: Boolean = false,
    val blockTagUsage: Boolean = false,

    val metadata: DiscoveryContentConfig? = null,
    val benefitsToken: String? = null,
    val isContextual: Boolean = false,

    val blockCurrentMerchant: Boolean = false,
    val voucherTags: List<String>? = null,
    val restaurantId: String? = null,
    val endVoucherTime: Date? = null,
    val startVoucherTime: Date? = null,

    val minimumPrice: BigDecimal = BigDecimal.ZERO,
    val maximumPrice: BigDecimal = BigDecimal.valueOf(10000.0),
    val isManualVoucher: Boolean = false,

    val actionButtonLabel: String? = null,
    val scheduleStartTime: Date? = null,
    val scheduleEndTime: Date? = null,
    /** Whether the voucher's code is its campaign's own (or it has no separate code). */
    val hasCode: Boolean = false,
) : Serializable {

    /**
     * Counts ORDER_TIME_INVALID as available too, so such vouchers still pass this check.
     */
    val isAvailable: Boolean
        get() = status == VoucherStatus.AVAILABLE ||
                status == VoucherStatus.ORDER_TIME_INVALID

    /**
     * A stricter check than isAvailable that accepts AVAILABLE only.
     */
    val isStatusAvailable: Boolean
        get() = status == VoucherStatus.AVAILABLE
    
    /**
     * Returns false when there is no expiry date or the calendar conversion gives null.
     */
    val isExpiringToday: Boolean
        get() {
            val expDate = expireDate ?: return false
            val calendar = expDate.toCalendar()
            calendar ?: return false
            // A zero calendar-day difference from now counts as today.
            return calendar.diffInCalendarDays(nowCalendar()) == 0
        }

    /**
     * Returns 0.0 when there is no effect or it has no value.
     */
    fun calculateDiscountAmount(): Double {
        val eff = effect ?: return 0.0

        var discount = eff.value ?: 0.0
        // Both type and scope are looked up again by their enum names before they are compared.
        val type = VoucherType.fromName(eff.type.name)
        val scope = VoucherScope.fromName(eff.target.name)

        // Only a FIXED discount on the CART is scaled by the remaining uses. For example, a value
        // of 5.0 with totalUsage 3 and timesUsed 1 gives 10.0. Any other combination returns the
        // value unchanged.
        if (type == VoucherType.FIXED && scope == VoucherScope.CART) {
            discount *= (totalUsage - timesUsed)
        }

        return discount
    }
}
