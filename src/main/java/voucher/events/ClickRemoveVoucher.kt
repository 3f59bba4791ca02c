/*
 * Builds the click_remove_voucher tracking event, reporting voucher value, campaign identifiers,
 * origin and code as parameters.
 */
package voucher.events

import app.analytics.events6.TrackingEvent

class ClickRemoveVoucher(
    private val voucherValue: Number?,
    private val campaignUuid: String?,
    private val campaignCode: String?,
    private val voucherOrigin: String?,
    private val voucherCode: String?,
) : TrackingEvent {
    /**
     * version returns the fixed constant 4, the same for every instance.
     */
    override val version get() = priority
    override val id get() = eventName
    /**
     * Keys match the constructor names, and null values are kept in the map rather than omitted.
     */
    override val params get() = mapOf(
        "voucherValue" to voucherValue,
        "campaignUuid" to campaignUuid,
        "campaignCode" to campaignCode,
        "voucherOrigin" to voucherOrigin,
        "voucherCode" to voucherCode,
    )
    companion object {
        private const val eventName = "click_remove_voucher"
        private const val priority = 4
    }
}
