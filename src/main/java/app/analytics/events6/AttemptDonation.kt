/*
 * Wraps a donation attempt as a tracking event: the seven nullable constructor values stay private
 * and are exposed only through params, keyed by their property names.
 */
package app.analytics.events6

class AttemptDonation(
    private val authentication: Boolean?,
    private val campaignName: String?,
    private val campaignId: String?,
    private val donationValue: Number?,
    private val customValue: Boolean?,
    private val paymentBrand: String?,
    private val paymentMethod: String?
) : TrackingEvent {

    // BASIC CONTRACT
    override val id = "attempt_donation"
    /**
     * Each read of params builds a new map that keeps this key order; a null argument still
     * appears as a key with a null value.
     */
    override val version: Int = 0

    // PARAMS PRODUCER
    override val params: Map<String, Any?> get() = mapOf(
        "authentication" to authentication,
        "campaignName" to campaignName,
        "campaignId" to campaignId,
        "donationValue" to donationValue,
        "customValue" to customValue,
        "paymentBrand" to paymentBrand,
        "paymentMethod" to paymentMethod
    )
}
