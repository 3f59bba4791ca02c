/*
 * Holds the observable state of the notification feed. One State2 LiveData drives three derived
 * boolean flags, a state flow carries the notification list, and viewActions carries side effects.
 */
package bo1.presenter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.livedata.SingleLiveEvent2
import feed.notification.NotificationUiModel
import kotlinx.coroutines.flow.MutableStateFlow

class NotificationFeedState {
    enum class State2 {
        EMPTY, LOADING, REFRESHING, SUCCESS
    }

    sealed class SideEffect {
        data class OnNotificationClick(val url: String) : SideEffect()

        data class OnUpdateBadge(val badgeCounter: Int) : SideEffect()
    }

    /**
     * Exposed through notificationsFlow as a mutable type, so the view model writes into it
     * directly.
     */
    private val notifications: MutableStateFlow<List<NotificationUiModel>> = MutableStateFlow(emptyList())
    val notificationsFlow: MutableStateFlow<List<NotificationUiModel>>
        get() = notifications

    val viewActions = SingleLiveEvent2<SideEffect>()

    /**
     * LOADING is set at construction, so isLoading is true before any load finishes.
     */
    val state = MutableLiveData<State2>().also { it.value = State2.LOADING }

    /**
     * Only one of the three flags can be true at a time, and all of them are false in SUCCESS.
     */
    val isLoading: LiveData<Boolean> = Transformations.map(state, ::mapToIsLoading)

    private fun mapToIsLoading(currentState: State2): Boolean {
        return currentState == State2.LOADING
    }

    val isRefreshing: LiveData<Boolean> = Transformations.map(state, ::mapToIsRefreshing)

    private fun mapToIsRefreshing(currentState: State2): Boolean {
        return currentState == State2.REFRESHING
    }

    val isEmpty: LiveData<Boolean> = Transformations.map(state, ::mapToIsEmpty)

    private fun mapToIsEmpty(currentState: State2): Boolean {
        return currentState == State2.EMPTY
    }
}
