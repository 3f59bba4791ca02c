/*
 * Reports notification-list views and notification clicks as analytics events, each sent through
 * the injected AnalyticsTracker to the FASTER provider only.
 */
package analytics

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import notificationlist.ClickNotificationEvent
import notificationlist.ViewNotificationList

class NotificationAnalyticsTracker constructor(private val analytics: AnalyticsTracker) : Tracker {

    override fun trackAccessPoint(id: Int, accessPoint: String) {
        analytics.sendEvent(ViewNotificationList(id, accessPoint), listOf(ProviderType.FASTER))
    }

    override fun trackScreenTitle(title: String) {
        // The screen title is sent as a ClickNotificationEvent, not as a view event.
        analytics.sendEvent(ClickNotificationEvent(title), listOf(ProviderType.FASTER))
    }
}
