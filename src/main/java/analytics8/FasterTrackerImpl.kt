/*
 * Sends a new FasterEvent through the injected AnalyticsTracker, restricted to the FASTER provider
 * alone.
 */
package analytics8

import analytics11.AnalyticsTracker
import analytics11.ProviderType

class FasterTrackerImpl(private val analytics: AnalyticsTracker) : FasterTracker {
    override fun trackFaster() {
        analytics.sendEvent(
            event = FasterEvent(),
            providers = listOf(ProviderType.FASTER)
        )
    }
}
