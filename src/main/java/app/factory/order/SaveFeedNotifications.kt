package app.factory.order

import app.feed.notifications.FeedNotificationGateway
import feed.notification.FeedNotification

/**
 * Stores the notifications the user has just seen as viewed.
 */
interface SaveFeedNotifications {
    fun saveNotifications(notifications: List<FeedNotification>)
}

class SaveFeedNotificationsImpl(
    private val feedNotificationGateway: FeedNotificationGateway
) : SaveFeedNotifications {

    override fun saveNotifications(notifications: List<FeedNotification>) {
        feedNotificationGateway.saveNotifications(notifications)
    }
}
