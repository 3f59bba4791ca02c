package app.factory.order

import app.feed.notifications.FeedNotificationGateway

/**
 * Gives the stored number of notifications not viewed yet, without fetching the feed.
 */
interface UnviewedNotificationCount {
    suspend operator fun invoke(): Int
}

class UnviewedNotificationCountProvider(
    private val feedNotificationGateway: FeedNotificationGateway
) : UnviewedNotificationCount {

    override suspend fun invoke(): Int = feedNotificationGateway.getNotificationCount()
}
