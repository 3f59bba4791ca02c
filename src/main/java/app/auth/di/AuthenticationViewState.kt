/*
 * Holds the authentication screen's LiveData: a navigation event stream and a state from which
 * loading, idle and guest-button visibility are derived. Guest availability is a plain field read
 * only when state emits, so a change shows only after state is set again.
 */
package app.auth.di

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.core.livedata.SingleLiveEvent2
import validation.ViewModelBase

internal class AuthenticationViewState : ViewModelBase() {

    sealed class NavigationEvent {
        object Done : NavigationEvent()
    }

    enum class State {
        IDLE,

        LOADING,
    }

    val navigationEvents = SingleLiveEvent2<NavigationEvent>()

    val state = MutableLiveData<State>()

    val loadingVisible: LiveData<Boolean> = state.map(this::isLoading)

    val idleVisible: LiveData<Boolean> = state.map(this::isIdle)

    private var guestLoginAvailable = false

    fun setGuestLoginAvailable(value: Boolean) {
        guestLoginAvailable = value
    }

    val guestButtonVisible: LiveData<Boolean> = state.map(this::isGuestLoginVisible)

    private fun isLoading(state: State) = state == State.LOADING

    private fun isIdle(state: State) = state == State.IDLE

    private fun isGuestLoginVisible(state: State) = state == State.IDLE && guestLoginAvailable
}
