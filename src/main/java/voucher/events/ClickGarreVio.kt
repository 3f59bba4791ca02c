/*
 * Builds the tracking event reported under the id click_voucher_rules, exposing five nullable
 * constructor values as its parameters.
 */
package voucher.events

import app.analytics.events6.TrackingEvent

class ClickGarreVio(
    private val campaignUuid: String?,
    private val voucherSts: String?,
    private val campaignCode: String?,
    private val voucherValue: Number?,
    private val position: Number?,
) : TrackingEvent {
    override val version get() = priority
    override val id get() = eventName
    /**
     * Each read builds a new map, and null arguments stay in it as keys mapped to null.
     */
    override val params get() = mapOf(
        "campaignUuid" to campaignUuid,
        "voucherSts" to voucherSts,
        "campaignCode" to campaignCode,
        "voucherValue" to voucherValue,
        "position" to position,
    )
    companion object {
        private const val eventName = "click_voucher_rules"
        private const val priority = 3
    }
}
