/*
 * Defines the print_voucher tracking event with eight parameters, including the applicable flag
 * and a ruleViolationCode.
 */
package voucher.events

import app.analytics.events6.TrackingEvent

data class PrintVoucher(
    val campaignUuid: String?,
    val voucherSts: String?,
    val voucherCode: String?,
    val campaignCode: String?,
    val applicable: Boolean,
    val position: Number?,
    val tab: String?,
    val ruleViolationCode: String?,
) : TrackingEvent {
    /**
     * version is the fixed constant 6.
     */
    override val version get() = priority
    override val id get() = eventName
    /**
     * applicable is the only non-null field, so its key always maps to a Boolean, while every
     * other key may map to null.
     */
    override val params get() = mapOf(
        "campaignUuid" to campaignUuid,
        "voucherSts" to voucherSts,
        "voucherCode" to voucherCode,
        "campaignCode" to campaignCode,
        "applicable" to applicable,
        "position" to position,
        "tab" to tab,
        "ruleViolationCode" to ruleViolationCode,
    )
    companion object {
        private const val eventName = "print_voucher"
        private const val priority = 6
    }
}
