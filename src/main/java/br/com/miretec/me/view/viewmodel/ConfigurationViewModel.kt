/*
 * Backs the configuration screen: simple taps become one-shot actions, the logged-in state comes
 * straight from the session repository's LiveData, and clearing history and logging out also
 * report events through MeEventsUseCases. Logout reads the account's login type before ending the
 * session so both logout events can carry it.
 */
package br.com.miretec.me.view.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel

import br.com.miretec.core.events.AppMeEventsUseCases
import br.com.miretec.core.events.MeEventsUseCases
import br.com.miretec.core.events.login.toLoginEventType
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.toolkit.SingleLiveEvent

import javax.inject.Inject

class ConfigurationViewModel @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val meEventsUseCases: MeEventsUseCases
) : ViewModel() {

    internal val action = SingleLiveEvent<Action>()
    internal val isLogged: LiveData<Boolean> = sessionRepository.isLoggedLiveData()

    fun onEditClick() {
        action.value = Action.Edit()
    }

    fun onNotificationsClick() {
        action.value = Action.Notifications()
    }

    fun onAboutVersionClick() {
        action.value = Action.AboutVersion()
    }

    fun onCleanHistoryClick() {
        // The event is reported before the history is cleared, so it is sent even if the clearing
        // call fails.
        meEventsUseCases.clickClearHistory()
        sessionRepository.clearSearchHistory()
    }

    fun onLogoutClick() {
        // Read synchronously before logout() ends the session; a null loginType passes null to
        // both events.
        val loginType = sessionRepository.getAccountSync().loginType
        meEventsUseCases.clickLogout(loginType?.toLoginEventType())
        meEventsUseCases.eventDeauthenticate(
            loginType?.toLoginEventType(),
            AppMeEventsUseCases.ReasonType.USER
        )
        sessionRepository.logout()
        // Posted only after the session is cleared, so the view reacts to an already logged-out
        // state.
        action.value = Action.Logout()
    }

    sealed class Action {
        class Edit : Action()
        class Notifications : Action()
        class AboutVersion : Action()
        class Logout : Action()
    }
}
