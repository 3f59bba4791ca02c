/*
 * Analytics event callback_add_voucher, version 9, built from the optional fields below and a
 * required success flag.
 */
package voucher.events

import app.analytics.events6.TrackingEvent

/**
 * success is the only parameter without a default, so every instance states it; httpCode is held
 * as a String, not a number.
 */
data class CallbackAddVoucher(
    val msg: String? = null,
    val campaignUuid: String? = null,
    val errorType: String? = null,
    val serverCode: String? = null,
    val success: Boolean,
    val httpCode: String? = null,
    val voucherOrigin: String? = null,
    val voucherCode: String? = null,
    val campaignCode: String? = null,
    val preApplied: Boolean? = null,
    val merchantId: String? = null
) : TrackingEvent {
    override val id = "callback_add_voucher"
    override val version = 9
    /**
     * Keys mirror the property names, and null fields still appear as keys.
     */
    override val params get() = mapOf(
        "msg" to msg,
        "campaignUuid" to campaignUuid,
        "errorType" to errorType,
        "serverCode" to serverCode,
        "success" to success,
        "httpCode" to httpCode,
        "voucherOrigin" to voucherOrigin,
        "voucherCode" to voucherCode,
        "campaignCode" to campaignCode,
        "preApplied" to preApplied,
        "merchantId" to merchantId
    )
}
