/*
 * Builds the analytics event for a donation callback result, sent under the id "callback_donation"
 * at version 4. All nine constructor values are optional and default to null, so a caller can fill
 * in only what it knows.
 */
package donation.callback

import app.analytics.events6.AnalyticsEvent

data class CallbackDonation(
    private val didSucceed: String? = null,
    private val donationValue: Number? = null,
    private val campaignId: String? = null,
    private val campaignName: String? = null,
    private val customValue: Boolean? = null,
    private val paymentBrand: String? = null,
    private val paymentMethod: String? = null,
    private val triggerFrom: String? = null,
    private val expectedAction: String? = null
) : AnalyticsEvent {

    override val id: String = "callback_donation"
    override val version: Int = 4

    /**
     * The map is rebuilt on each read and always holds all nine keys, so an unset field shows up
     * as a null value.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "didSucceed" to didSucceed,
            "donationValue" to donationValue,
            "campaignId" to campaignId,
            "campaignName" to campaignName,
            "customValue" to customValue,
            "paymentBrand" to paymentBrand,
            "paymentMethod" to paymentMethod,
            "triggerFrom" to triggerFrom,
            "expectedAction" to expectedAction
        )
}
