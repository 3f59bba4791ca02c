/*
 * Wraps each action string in a ClickCardOnboarding event and sends it to both the FASTER and
 * AMPLITUDE providers.
 */
package analytics.tracking

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.ClickCardOnboarding

class ActionTracker(
    private val analytics: AnalyticsTracker,
) {
    fun trackAction(action: String) {
        analytics.sendEvent(ClickCardOnboarding(action), listOf(ProviderType.FASTER, ProviderType.AMPLITUDE))
    }
}
