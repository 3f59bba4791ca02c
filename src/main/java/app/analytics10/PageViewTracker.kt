/*
 * Sends a page view event built from the page name and access point to the FASTER provider alone,
 * through the injected analytics tracker.
 */
package app.analytics10

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.pageview.PageViewEvent

class PageViewTracker(private val analytics: AnalyticsTracker) {

    fun trackPageView(pageName: String, accessPoint: String) {
        analytics.sendEvent(
            PageViewEvent(
                pageName = pageName,
                accessPoint = accessPoint
            ),
            listOf(ProviderType.FASTER)
        )
    }
}
