package app.factory.order

import app.feed.notifications.FeedNotificationGateway

/**
 * Sets the number of notifications not viewed yet, which the badges show.
 */
interface UpdateNotViewedNotification {
    fun setNotViewedCount(count: Int)
}

class UpdateNotViewedNotificationImpl(
    private val feedNotificationGateway: FeedNotificationGateway
) : UpdateNotViewedNotification {

    override fun setNotViewedCount(count: Int) {
        feedNotificationGateway.setBadgeCount(count)
    }
}
