/*
 * Reports a badge update as one ClickProfileInbox event to the FASTER provider, passing the badge
 * count and inbox flag through even when they are null.
 */
package analytics6

import analytics.events5.ClickProfileInbox
import analytics11.AnalyticsTracker
import analytics11.ProviderType

class BadgeCountTracker(private val analytics: AnalyticsTracker) : BadgeUpdateListener {
    override fun updateBadge(badgeCount: Int?, isInboxEnabled: Boolean?) {
        analytics.sendEvent(
            ClickProfileInbox(
                badgeNumber = badgeCount,
                buttonStatus = isInboxEnabled
            ),
            listOf(ProviderType.FASTER)
        )
    }
}
