/*
 * Each call builds a new event and sends it through the injected AnalyticsTracker, together with
 * the list of providers that should receive it.
 */
package app.analytics12

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics8.ClickChangePaymentMethod
import app.analytics8.ViewCvvConfirmationEvent

class EventTrackerImpl(
    private val analytics: AnalyticsTracker
) : EventTracker {

    override fun trackFasterEvent() {
        // The CVV confirmation view goes only to FASTER.
        analytics.sendEvent(ViewCvvConfirmationEvent(), listOf(ProviderType.FASTER))
    }

    override fun trackAmplitudeAndFasterEvent() {
        // The payment method change click goes to both AMPLITUDE and FASTER.
        analytics.sendEvent(ClickChangePaymentMethod(), listOf(ProviderType.AMPLITUDE, ProviderType.FASTER))
    }
}
