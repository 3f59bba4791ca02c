/*
 * Defines the view_apply_voucher_tip tracking event, whose single non-null voucherCode is its only
 * parameter; version is the constant 0.
 */
package voucher.events

import app.analytics.events6.TrackingEvent

class ViewApplyVoucherTip(
    private val voucherCode: String
) : TrackingEvent {
    override val version get() = priority
    override val id get() = eventName
    override val params get() = mapOf(
        "voucherCode" to voucherCode,
    )
    companion object {
        private const val eventName = "view_apply_voucher_tip"
        private const val priority = 0
    }
}
