package app.tracking8

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics8.ClickCheckoutMerchant

/**
 * Each track call sends a ClickCheckoutMerchant event, routed only to the FASTER provider.
 */
internal class FasterOptionTracker(private val analytics: AnalyticsTracker) : Tracker {
    override fun track() {
        analytics.sendEvent(
            event = ClickCheckoutMerchant(),
            listOf(ProviderType.FASTER)
        )
    }
}
