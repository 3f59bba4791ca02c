/*
 * Sends a ViewAbout event only to the FASTER provider each time the about screen's track hook is
 * called.
 */
package analytics2

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.ViewAbout

class FasterPageAnalytics(
    private val analytics: AnalyticsTracker
) : AboutScreenEventsRouter {
    override fun track() {
        analytics.sendEvent(
            ViewAbout(),
            listOf(ProviderType.FASTER)
        )
    }
}
