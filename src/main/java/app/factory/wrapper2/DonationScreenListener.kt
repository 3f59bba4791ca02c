/*
 * Declares callbacks for dismissing, retrying and reporting a submitted donation's outcome,
 * together with its campaign, payment and authentication details.
 */
package app.factory.wrapper2

interface DonationScreenListener {

    fun onDismiss()

    fun onRetry()

    fun onDonationSubmitted(
        isSuccess: Boolean,
        campaignId: String,
        campaignName: String?,
        donationValue: Long,
        failureStatus: String?,
        isCustomValue: Boolean,
        paymentBrand: String?,
        paymentMethod: String?,
        isAuthenticated: Boolean,
        priority: String?
    )
}
