/*
 * Drives the notification feed screen. dispatchViewAction routes each FeedViewAction. Init and
 * Refresh load notifications only for a logged-in user, a click marks the notification as read and
 * emits its URL, and SaveNotifications forwards a count. A load runs in viewModelScope and tracks
 * the unread count. It then either shows the empty state, or publishes SUCCESS with the mapped UI
 * models, saves the list and resets the not-viewed counter. After a successful load, a separate
 * coroutine fetches the nav bar badge total and posts it as a side effect. All output goes through
 * the single uiState, which the view observes.
 */
package bo1.presenter

import androidx.lifecycle.viewModelScope
import analytics.Tracker
import app.factory.order.FeedNotificationMapper
import app.factory.order.GetFeedNotificationUseCase
import app.factory.order.MarkNotificationAsRead
import app.factory.order.SaveFeedNotifications
import app.factory.order.UpdateNotViewedNotification
import app.home.usecase.ViewedCountSink
import feed.notification.FeedNotification
import feed.notification.NotificationUiModel
import kotlinx.coroutines.launch
import login.SuspendIntSource
import address3.SessionRepository2
import validation.BaseViewModel

class FeedNotificationViewModel(
    private val sessionRepository: SessionRepository2,
    private val getFeedNotificationUseCase: GetFeedNotificationUseCase,
    private val updateViewedNotification: SaveFeedNotifications,
    private val updateNotViewedNotificationCounter: UpdateNotViewedNotification,
    private val updateReadNotification: MarkNotificationAsRead,
    private val feedNotificationEventsRouter: Tracker,
    private val createNotificationUiModel: FeedNotificationMapper,
    private val getTotalNavBarBadgeCounter: SuspendIntSource,
    private val saveHasSeenNotificationList: ViewedCountSink
) : BaseViewModel<NotificationFeedState, FeedViewAction>() {
    /**
     * Starts in LOADING, because NotificationFeedState sets that value when it is created.
     */
    val uiState = NotificationFeedState()
    override val viewState get() = uiState

    /**
     * A logged-out user goes straight to EMPTY and no fetch is made.
     */
    private fun fetchNotificationsIfLoggedIn(accessPoint: String) {
        if (sessionRepository.isLoggedIn()) {
            loadUserNotifications(accessPoint)
        } else {
            showEmptyState()
        }
    }

    private fun onNotificationClick(notification: NotificationUiModel) {
        updateReadNotification.markAsRead(notification.id)
        uiState.viewActions.postValue(
            NotificationFeedState.SideEffect.OnNotificationClick(
                url = notification.url
            )
        )
        feedNotificationEventsRouter.trackScreenTitle(notification.title)
    }

    /**
     * state is posted asynchronously, but notificationsFlow is set at once, so observers can see
     * the new list before SUCCESS arrives.
     */
    private fun onNotificationsLoaded(feedNotifications: List<FeedNotification>) {
        uiState.state.postValue(NotificationFeedState.State2.SUCCESS)
        uiState.notificationsFlow.value =
            createNotificationUiModel.mapNotifications(feedNotifications)
        // The badge count arrives later in its own coroutine, so OnUpdateBadge can follow the list
        // update by some time.
        viewModelScope.launch {
            val count = getTotalNavBarBadgeCounter.invoke()
            uiState.viewActions.postValue(
                NotificationFeedState.SideEffect.OnUpdateBadge(
                    badgeCounter = count
                )
            )
        }
    }

    private fun onRefresh(accessPoint: String) {
        // REFRESHING stays until the load ends in SUCCESS or EMPTY, or is replaced right away by
        // EMPTY when logged out.
        uiState.state.postValue(NotificationFeedState.State2.REFRESHING)
        fetchNotificationsIfLoggedIn(accessPoint)
    }

    /**
     * Reports how many notifications are unread. For example, five notifications with two read
     * report 3. An empty list reports 0, since this runs before the empty check.
     */
    private fun trackUnreadNotifications(notifications: List<FeedNotification>, accessPoint: String) {
        feedNotificationEventsRouter.trackAccessPoint(
            notifications
                .filter { it.isRead.not() }
                .size,
            accessPoint
        )
    }

    override fun dispatchViewAction(viewAction: FeedViewAction) {
        when (viewAction) {
            is FeedViewAction.Init -> fetchNotificationsIfLoggedIn(viewAction.accessPoint)
            is FeedViewAction.OpenNotification -> onNotificationClick(viewAction.feed)
            is FeedViewAction.Refresh -> onRefresh(viewAction.accessPoint)
            is FeedViewAction.SaveNotifications -> saveHasSeenNotificationList.saveViewedCount(viewAction.notifications)
        }
    }

    private fun showEmptyState() {
        uiState.state.postValue(NotificationFeedState.State2.EMPTY)
    }

    private fun loadUserNotifications(accessPoint: String) {
        viewModelScope.launch {
            val notifications = getFeedNotificationUseCase.invoke()
            trackUnreadNotifications(notifications, accessPoint)
            if (notifications.isEmpty()) {
                showEmptyState()
            } else {
                onNotificationsLoaded(notifications)
                // Saving and resetting the counter to 0 happen only when the list is non-empty,
                // and only after the UI has been given the list.
                updateViewedNotification.saveNotifications(notifications)
                updateNotViewedNotificationCounter.setNotViewedCount(0)
            }
        }
    }
}
