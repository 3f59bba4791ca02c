/*
 * Builds the print_home_voucher tracking event with campaign uuid, campaign code and voucher code
 * as nullable parameters.
 */
package voucher.events

import app.analytics.events6.TrackingEvent

class PrintHomeVoucher(
    private val campaignUuid: String?,
    private val campaignCode: String?,
    private val voucherCode: String?,
) : TrackingEvent {
    override val version get() = priority
    override val id get() = eventName
    /**
     * A fresh map is built on each read; null codes appear as null values under their keys.
     */
    override val params get() = mapOf(
        "campaignUuid" to campaignUuid,
        "campaignCode" to campaignCode,
        "voucherCode" to voucherCode,
    )
    companion object {
        private const val eventName = "print_home_voucher"
        private const val priority = 2
    }
}
