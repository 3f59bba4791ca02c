/*
 * Reports a checkout tooltip click to analytics by implementing CheckoutAnalytics on top of an
 * injected AnalyticsTracker.
 */
package app.wallet

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import events.ClickGamifiedCashbackTooltip as ClickGamifiedCashbackTooltipEvent

class CheckoutAnalyticsTracker(
    private val analytics: AnalyticsTracker
) : CheckoutAnalytics {

    override fun trackCheckout() {
        // Sends the event with the label "Checkout" to just two providers, AMPLITUDE and FASTER.
        analytics.sendEvent(
            ClickGamifiedCashbackTooltipEvent("Checkout"),
            listOf(ProviderType.AMPLITUDE, ProviderType.FASTER)
        )
    }
}
