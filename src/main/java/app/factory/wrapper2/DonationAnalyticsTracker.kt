/*
 * Turns each DonationAnalytics call into one event object and sends it once through
 * AnalyticsTracker to a fixed list of providers for that call. The only shared state is the
 * tracker passed in. Most events go to Amplitude and Faster. The donation callback also goes to
 * Braze, and the campaign click and selector view go to Faster only. Some methods change their
 * inputs before sending: a success flag becomes a status string, a priority is lowercased, a
 * payment group is cut down to descriptions, and a source enum becomes a view name.
 */
package app.factory.wrapper2

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.contentview.ContentViewEvent
import app.analytics.events6.AttemptDonation
import app.analytics.events6.ClickCustomDonationEvent
import app.analytics.events6.ClickSocialNetwork
import app.analytics.events6.ViewDonationCheckoutEvent
import app.analytics.events6.ViewDonationSelector
import app.payment.model.PaymentMethodGroup
import donation.callback.CallbackDonation as CallbackDonationEvent

class DonationAnalyticsTracker(
    private val analytics: AnalyticsTracker
) : DonationAnalytics {

    /**
     * Sends ClickSocialNetwork with the network name unchanged, to Amplitude and Faster.
     */
    override fun trackShare(socialNetwork: String) {
        analytics.sendEvent(
            event = ClickSocialNetwork(socialNetwork),
            providers = listOf(
                ProviderType.AMPLITUDE,
                ProviderType.FASTER,
            )
        )
    }

    override fun trackDonation(
        isSuccess: Boolean,
        campaignId: String,
        campaignName: String?,
        donationValue: Long,
        failureStatus: String?,
        isCustomValue: Boolean,
        paymentBrand: String?,
        paymentMethod: String?,
        priority: String?
    ) {
        // didSucceed is "SUCCESS" when isSuccess is true and failureStatus otherwise, so a failure
        // with no status sends null. triggerFrom is always "default". Priority is lowercased, so
        // "HIGH" becomes "high", and null stays null. This is the only event that also goes to
        // Braze.
        analytics.sendEvent(
            event = CallbackDonationEvent(
                didSucceed = if (isSuccess) "SUCCESS" else failureStatus,
                donationValue = donationValue,
                campaignId = campaignId,
                campaignName = campaignName,
                customValue = isCustomValue,
                paymentBrand = paymentBrand,
                paymentMethod = paymentMethod,
                triggerFrom = "default",
                expectedAction = priority?.lowercase(),
            ),
            providers = listOf(
                ProviderType.AMPLITUDE,
                ProviderType.FASTER,
                ProviderType.BRAZE,
            )
        )
    }

    /**
     * Sends ClickCustomDonationEvent to Faster only, with its three arguments unchanged.
     */
    override fun trackCampaign(campaignId: String, campaignName: String, donationValue: Long) {
        analytics.sendEvent(
            event = ClickCustomDonationEvent(
                campaignId = campaignId,
                campaignName = campaignName,
                donationValue = donationValue
            ),
            providers = listOf(
                ProviderType.FASTER,
            )
        )
    }

    /**
     * Sends ViewDonationSelector, with its arguments given by position, to Faster only.
     */
    override fun trackCampaignAction(campaignId: String, campaignName: String) {
        analytics.sendEvent(
            event = ViewDonationSelector(
                campaignId,
                campaignName,
            ),
            providers = listOf(
                ProviderType.FASTER,
            )
        )
    }

    override fun trackPayment(
        isAuthenticated: Boolean?,
        campaignName: String?,
        campaignId: String?,
        donationValue: Number?,
        isCustomValue: Boolean?,
        payment: PaymentMethodGroup?
    ) {
        // paymentBrand is the description of the group's first item. It is null when payment or
        // items is null or items is empty. paymentMethod is the description of the group's code.
        analytics.sendEvent(
            event = AttemptDonation(
                authentication = isAuthenticated,
                campaignName = campaignName,
                campaignId = campaignId,
                donationValue = donationValue,
                customValue = isCustomValue,
                paymentBrand = payment?.items?.firstOrNull()?.description,
                paymentMethod = payment?.code?.description,
            ),
            providers = listOf(
                ProviderType.AMPLITUDE,
                ProviderType.FASTER,
            )
        )
    }

    override fun trackContentView(source: DonationSource?, content: String) {
        // Only DONATION_FRAGMENT maps to "donation_campaign". SHARE_DIALOG and null both map to
        // "user_donation".
        val sourceView = if (source == DonationSource.DONATION_FRAGMENT)
            "donation_campaign"
        else
            "user_donation"

        analytics.sendEvent(
            event = ContentViewEvent(sourceView, content),
            providers = listOf(
                ProviderType.AMPLITUDE,
                ProviderType.FASTER,
            )
        )
    }

    override fun trackAccess(
        accessPoint: String,
        campaignId: String?,
        campaignName: String?,
        paymentBrand: String?,
        paymentMethod: String?,
    ) {
        // Sends ViewDonationCheckoutEvent with every argument passed through unchanged, to
        // Amplitude and Faster.
        analytics.sendEvent(
            event = ViewDonationCheckoutEvent(
                accessPoint = accessPoint,
                campaignId = campaignId,
                campaignName = campaignName,
                paymentBrand = paymentBrand,
                paymentMethod = paymentMethod,
            ),
            providers = listOf(
                ProviderType.AMPLITUDE,
                ProviderType.FASTER,
            )
        )
    }
}
