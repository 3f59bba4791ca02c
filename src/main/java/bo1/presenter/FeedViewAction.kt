/*
 * Lists the inputs the notification feed view model handles. The Init and Refresh actions carry
 * the access point used for tracking.
 */
package bo1.presenter

import feed.notification.NotificationUiModel

sealed class FeedViewAction {
    data class Init(val accessPoint: String): FeedViewAction()

    data class Refresh(val accessPoint: String): FeedViewAction()

    data class OpenNotification(val feed: NotificationUiModel) : FeedViewAction()

    data class SaveNotifications(val notifications: Int) : FeedViewAction()
}
