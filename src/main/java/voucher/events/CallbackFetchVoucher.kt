/*
 * Analytics event callback_fetch_voucher, version 2, whose fields all default to null.
 */
package voucher.events

import app.analytics.events6.TrackingEvent

data class CallbackFetchVoucher(
    val success: Boolean? = null,
    val msg: String? = null,
    val activeCampaignUuids: String? = null,
    val activeCampaignCodes: String? = null,
    val inactiveCampaignCodes: String? = null,
    val inactiveCampaignUuids: String? = null,
    val activeVoucherCodes: String? = null,
    val inactiveVoucherCodes: String? = null
) : TrackingEvent {
    override val id = "callback_fetch_voucher"
    override val version = 2
    /**
     * All eight keys are sent, whether their values are null or not.
     */
    override val params get() = mapOf(
        "success" to success,
        "msg" to msg,
        "activeCampaignUuids" to activeCampaignUuids,
        "activeCampaignCodes" to activeCampaignCodes,
        "inactiveCampaignCodes" to inactiveCampaignCodes,
        "inactiveCampaignUuids" to inactiveCampaignUuids,
        "activeVoucherCodes" to activeVoucherCodes,
        "inactiveVoucherCodes" to inactiveVoucherCodes
    )
}
