/*
 * Implements the event hook by sending an AppRcTimeout event through the analytics tracker,
 * addressed only to the FASTER provider.
 */
package app.analytics3

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.AppRcTimeout

class FasterEventTracker(
    private val analytics: AnalyticsTracker,
) : EventTracker {
    override fun sendEvent() {
        analytics.sendEvent(
            event = AppRcTimeout(),
            providers = listOf(ProviderType.FASTER),
        )
    }
}
