package app.factory.order

import app.feed.notifications.FeedNotificationGateway

/**
 * Marks one feed notification as read.
 */
interface MarkNotificationAsRead {
    fun markAsRead(notificationId: String)
}

/**
 * Keeps the read mark in the gateway, so the notification shows as read on the next fetch.
 */
class MarkNotificationAsReadImpl(
    private val feedNotificationGateway: FeedNotificationGateway
) : MarkNotificationAsRead {

    override fun markAsRead(notificationId: String) {
        feedNotificationGateway.dismissNotification(notificationId)
    }
}
