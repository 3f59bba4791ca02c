/*
 * Reports the login menu view with its origin and handles skipping login, emitting OpenSplash
 * through action after the skip is recorded.
 */
package br.com.miretec.authentication.viewmodel

import android.arch.lifecycle.ViewModel
import br.com.miretec.core.events.AccountEventsUseCases
import br.com.miretec.core.usage.business.UsageRepository
import br.com.miretec.login.business.LoginOrigin
import br.com.miretec.toolkit.SingleLiveEvent
import javax.inject.Inject

open class AuthenticationHomeViewModel @Inject constructor(private val usageRepository: UsageRepository, private val accountEventsUseCases: AccountEventsUseCases) : ViewModel() {

    val action = SingleLiveEvent<Action>()

    fun onStart(loginOrigin: LoginOrigin) {
        accountEventsUseCases.viewLoginMenu(loginOrigin)
    }

    fun onSkipLoginButtonClick() {
        // The skip is recorded in the usage repository before the view reacts to OpenSplash.
        usageRepository.updateSkipLogin()
        action.value = Action.OpenSplash
    }

    sealed class Action {
        object OpenSplash : Action()
    }
}
