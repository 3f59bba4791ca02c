/*
 * Sets out the donation flow's analytics calls: shares, donation outcomes, campaign clicks and
 * views, payment attempts, content views and checkout access. Each method takes plain values, and
 * implementations turn them into events. Many parameters are nullable, so callers may report
 * whatever campaign and payment details they have.
 */
package app.factory.wrapper2

import app.payment.model.PaymentMethodGroup

interface DonationAnalytics {

    fun trackShare(socialNetwork: String)

    /**
     * failureStatus sits beside isSuccess so that a failed donation can carry its reason, while a
     * successful one can pass null.
     */
    fun trackDonation(
        isSuccess: Boolean,
        campaignId: String,
        campaignName: String?,
        donationValue: Long,
        failureStatus: String?,
        isCustomValue: Boolean,
        paymentBrand: String?,
        paymentMethod: String?,
        priority: String?
    )

    fun trackCampaign(
        campaignId: String,
        campaignName: String,
        donationValue: Long
    )

    fun trackCampaignAction(
        campaignId: String,
        campaignName: String
    )

    /**
     * Every parameter here is nullable, and payment comes in as a whole method group rather than
     * as separate brand and method strings.
     */
    fun trackPayment(
        isAuthenticated: Boolean?,
        campaignName: String?,
        campaignId: String?,
        donationValue: Number?,
        isCustomValue: Boolean?,
        payment: PaymentMethodGroup?
    )

    /**
     * source is nullable, and content is required.
     */
    fun trackContentView(
        source: DonationSource?,
        content: String
    )

    fun trackAccess(
        accessPoint: String,
        campaignId: String?,
        campaignName: String?,
        paymentBrand: String?,
        paymentMethod: String?,
    )
}
