/*
 * Turns taps on the about screen into one-shot navigation actions that the view observes through a
 * SingleLiveEvent, and records the about view through MeEventsUseCases.
 */
package br.com.miretec.me.view.viewmodel

import android.arch.lifecycle.ViewModel

import br.com.miretec.core.events.MeEventsUseCases
import br.com.miretec.toolkit.SingleLiveEvent

import javax.inject.Inject

class AboutVersionViewModel @Inject constructor(
    private val meEventsUseCases: MeEventsUseCases
) : ViewModel() {

    val action = SingleLiveEvent<Action>()

    fun termsClick() {
        action.value = Action.Terms()
    }

    fun privacyClick() {
        action.value = Action.Privacy()
    }

    fun secretScreenShow() {
        action.value = Action.SecretScreen()
    }

    /**
     * Runs on every resume, so the view event is reported each time the screen returns, not only
     * on first display.
     */
    fun onResume() {
        meEventsUseCases.viewAbout()
    }

    sealed class Action {
        class Terms : Action()
        class Privacy : Action()
        class SecretScreen : Action()
    }
}
