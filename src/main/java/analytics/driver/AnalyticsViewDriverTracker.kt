/*
 * Forwards each view-driver info event to the shared analytics tracker, addressed to the single
 * provider type FASTER.
 */
package analytics.driver

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.driverinfo.ViewDriverInfoEvent

internal class AnalyticsViewDriverTracker(
    private val analytics: AnalyticsTracker
) : ViewDriverTracker {

    override fun trackViewDriver(viewDriver: ViewDriverInfoEvent) {
        analytics.sendEvent(
            viewDriver,
            listOf(ProviderType.FASTER)
        )
    }
}
