/*
 * Builds the view_voucher_details tracking event, reporting campaign code and uuid, merchant uuid,
 * voucher code and a numeric value.
 */
package voucher.events

import app.analytics.events6.TrackingEvent

class ViewVoucherDetails(
    private val campaignCode: String?,
    private val campaignUuid: String?,
    private val merchantUuid: String?,
    private val voucherCode: String?,
    private val value: Number?
) : TrackingEvent {
    /**
     * version is the fixed constant 4.
     */
    override val version get() = priority
    override val id get() = eventName
    /**
     * Null entries stay in the map instead of being omitted.
     */
    override val params get() = mapOf(
        "campaignCode" to campaignCode,
        "campaignUuid" to campaignUuid,
        "merchantUuid" to merchantUuid,
        "voucherCode" to voucherCode,
        "value" to value,
    )
    companion object {
        private const val eventName = "view_voucher_details"
        private const val priority = 4
    }
}
