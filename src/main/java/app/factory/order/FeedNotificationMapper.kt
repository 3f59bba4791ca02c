package app.factory.order

import app.ui.StringResolver
import feed.notification.FeedNotification
import feed.notification.NotificationUiModel
import feeddetail.domain.RelativeDateFormatter

/**
 * Turns feed notifications into the rows of the notification list.
 */
interface FeedNotificationMapper {
    fun mapNotifications(notifications: List<FeedNotification>): List<NotificationUiModel>
}

/**
 * Keeps the feed's order; the creation date becomes relative text such as minutes, hours or days
 * ago, and a plain date after six days.
 */
class FeedNotificationMapperImpl(
    stringResolver: StringResolver
) : FeedNotificationMapper {

    private val dateFormatter = RelativeDateFormatter(stringResolver)

    override fun mapNotifications(notifications: List<FeedNotification>): List<NotificationUiModel> =
        notifications.map {
            NotificationUiModel(
                id = it.id,
                title = it.title,
                description = it.description,
                imageUrl = it.imageUrl,
                url = it.url,
                isRead = it.isRead,
                time = dateFormatter.format2(it.createdDate)
            )
        }
}
