/*
 * Contract for feed notifications: one suspending fetch plus plain reads and writes of badge
 * count, dismissed ids and saved notifications.
 */
package app.feed.notifications

import feed.notification.FeedNotification

interface FeedNotificationGateway {

    suspend fun fetchNotifications(): List<FeedNotification>

    fun getNotificationCount(): Int

    fun dismissNotification(notificationId: String): Unit

    fun setBadgeCount(count: Int)

    fun saveNotifications(notifications: List<FeedNotification>)
}
