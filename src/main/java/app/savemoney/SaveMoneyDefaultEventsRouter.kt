/*
 * Sends save-money view and click analytics events through the tracker, each addressed to the
 * AMPLITUDE and FASTER provider types.
 */
package app.savemoney

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import savemoney.SaveMoneyClickEvent
import savemoney.SaveMoneyViewEvent

data class SaveMoneyDefaultEventsRouter(
    private val analytics: AnalyticsTracker
) : SaveMoneyEventsRouter {
    override fun trackView(distance: Double?, deliveryFee: Double?) {
        // The delivery fee goes into the event's dFee argument, and null distance or fee values
        // are forwarded unchanged.
        analytics.sendEvent(
                SaveMoneyViewEvent(distance, dFee = deliveryFee),
                listOf(ProviderType.AMPLITUDE, ProviderType.FASTER)
        )
    }

    override fun trackClick(option: String) {
        analytics.sendEvent(SaveMoneyClickEvent(option), listOf(ProviderType.AMPLITUDE, ProviderType.FASTER))
    }
}
