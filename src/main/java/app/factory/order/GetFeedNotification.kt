package app.factory.order

import app.feed.notifications.FeedNotificationGateway
import feed.notification.FeedNotification

/**
 * Fetches the feed and stores how many of its notifications are not viewed yet, so the badges
 * follow the latest fetch.
 */
class GetFeedNotification(
    private val feedNotificationGateway: FeedNotificationGateway,
    private val updateNotViewedNotification: UpdateNotViewedNotification
) : GetFeedNotificationUseCase {

    override suspend fun invoke(): List<FeedNotification> {
        val notifications = feedNotificationGateway.fetchNotifications()
        updateNotViewedNotification.setNotViewedCount(notifications.count { !it.isViewed })
        return notifications
    }
}
