package app.factory.order

import feed.notification.FeedNotification

/**
 * Fetches the user's feed notifications, so the profile badge can be updated afterwards.
 */
interface GetFeedNotificationUseCase {
    suspend operator fun invoke(): List<FeedNotification>
}
