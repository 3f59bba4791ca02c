/*
 * Builds the view_vouchers tracking event, reporting two nullable voucher counts and a required
 * accessPoint string.
 */
package voucher.events

import app.analytics.events6.TrackingEvent

class ViewVouchers(
    private val availableVouchersQtt: Number?,
    private val accessPoint: String,
    private val unavailableTabVoucherQtt: Number?,
) : TrackingEvent {
    /**
     * version returns the fixed constant 7.
     */
    override val version get() = priority
    override val id get() = eventName
    /**
     * accessPoint is non-null, so only the two counts may appear as null values.
     */
    override val params get() = mapOf(
        "availableVouchersQtt" to availableVouchersQtt,
        "accessPoint" to accessPoint,
        "unavailableTabVoucherQtt" to unavailableTabVoucherQtt,
    )
    companion object {
        private const val eventName = "view_vouchers"
        private const val priority = 7
    }
}
