/*
 * Reports the two string-pair callbacks as banner events: a selection sends
 * PrintRestaurantHighlightBanner to FASTER only, while a clearing sends
 * ClickRestaurantHighlightBanner to FASTER and AMPLITUDE, passing title and action through
 * unchanged.
 */
package app.analytics.events4

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.ClickRestaurantHighlightBanner
import app.analytics.events6.PrintRestaurantHighlightBanner
import delivery.mode.StringPairListener

class ConfirmationAnalytics(private val analytics: AnalyticsTracker): StringPairListener {
    override fun onStringPairSelected(title: String, action: String) {
        analytics.sendEvent(
            PrintRestaurantHighlightBanner(title, action),
            listOf(ProviderType.FASTER)
        )
    }

    override fun onStringPairCleared(title: String, action: String) {
        analytics.sendEvent(
            ClickRestaurantHighlightBanner(title, action),
            listOf(ProviderType.FASTER, ProviderType.AMPLITUDE)
        )
    }

}
