/*
 * Holds the security screen's LiveData: a one-shot navigation event, a load state, and flags
 * derived from that state. The password and timeline flags are plain fields read inside state.map,
 * so they show only while IDLE and take effect at the next state change.
 */
package app.usersecurity.di2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.core.livedata.SingleLiveEvent2
import validation.ViewModelBase

class UserSecurityViewState : ViewModelBase() {

    val events: SingleLiveEvent2<Navigation> = SingleLiveEvent2()
    val state: MutableLiveData<LoadState> = MutableLiveData<LoadState>()
    val loading: LiveData<Boolean> = state.map { it == LoadState.LOADING }

    private val idleLiveData: LiveData<Boolean> = state.map { it == LoadState.IDLE }

    private var passwordVisible = false
    private var timelineVisible = false

    /**
     * For example, setPasswordVisibility(true) while LOADING still yields false here until state
     * becomes IDLE, which reruns the map.
     */
    val isPasswordVisible: LiveData<Boolean> = state.map { it == LoadState.IDLE && passwordVisible }
    val isTimelineVisible: LiveData<Boolean> = state.map { it == LoadState.IDLE && timelineVisible }

    fun setPasswordVisibility(visible: Boolean) {
        passwordVisible = visible
    }

    fun setTimelineVisibility(visible: Boolean) {
        timelineVisible = visible
    }

    sealed class Navigation {
        object NavigateToAccountPin : Navigation()

        object NavigateToTwoFaSetup : Navigation()
    }

    enum class LoadState {
        IDLE,
        LOADING
    }
}
