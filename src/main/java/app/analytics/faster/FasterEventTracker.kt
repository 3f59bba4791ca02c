/*
 * Sends one ViewCaldeZo event on every track call, routed only to ProviderType.FASTER through the
 * injected AnalyticsTracker.
 */
package app.analytics.faster

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.ViewCaldeZo

class FasterEventTracker(private val analytics: AnalyticsTracker): EventTracker {
    override fun track() {
        analytics.sendEvent(
            event = ViewCaldeZo(),
            providers = listOf(ProviderType.FASTER))
    }
}
