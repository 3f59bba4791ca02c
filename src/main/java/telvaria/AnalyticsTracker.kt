/*
 * Turns donation screen callbacks into analytics events, each sent to the AMPLITUDE and FASTER
 * providers. Dismiss and retry send fixed events that carry no data. A submitted donation becomes
 * a callback event carrying its outcome, amount, campaign and payment details.
 */
package telvaria

import analytics11.AnalyticsTracker as Analytics
import analytics11.ProviderType
import donation.callback.CallbackDonation as CallbackDonationEvent
import app.analytics8.PrintDonation
import app.analytics8.ViewDonationInformationEvent
import app.factory.wrapper2.DonationScreenListener

class AnalyticsTracker(private val analytics: Analytics) : DonationScreenListener {

    override fun onDismiss() {
        analytics.sendEvent(ViewDonationInformationEvent(), listOf(ProviderType.AMPLITUDE, ProviderType.FASTER))
    }

    override fun onRetry() {
        analytics.sendEvent(PrintDonation(), listOf(ProviderType.AMPLITUDE, ProviderType.FASTER))
    }

    override fun onDonationSubmitted(
        success: Boolean,
        campaignId: String,
        name: String?,
        value: Long,
        error: String?,
        isCustom: Boolean,
        paymentBrand: String?,
        paymentMethod: String?,
        isFromRoundUp: Boolean,
        expectedAction: String?
    ) {
        // On failure the status is the error text itself, which may be null. On success it is the
        // literal "SUCCESS".
        val status = if (success) "SUCCESS" else error
        val triggerFrom = if (isFromRoundUp) "checkout_roundup" else "checkout"
        // A null expected action stays null. Otherwise lowercase() applies invariant locale rules,
        // so "PAY" becomes "pay".
        val expected = expectedAction?.lowercase()
        val callbackDonationEvent =
            CallbackDonationEvent(status, value, campaignId, name, isCustom, paymentBrand, paymentMethod, triggerFrom, expected)
        analytics.sendEvent(callbackDonationEvent, listOf(ProviderType.AMPLITUDE, ProviderType.FASTER))
    }

    private companion object
}
