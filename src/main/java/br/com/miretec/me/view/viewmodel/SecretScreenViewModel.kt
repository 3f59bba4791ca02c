package br.com.miretec.me.view.viewmodel

import android.arch.lifecycle.ViewModel
import br.com.miretec.core.analytics.FasterSession
import br.com.miretec.core.events.SecretScreenEventsUseCases
import br.com.miretec.toolkit.SingleLiveEvent
import javax.inject.Inject

/**
 * Reports the screen view when the view is created and sends each copy request to the view as a
 * one-shot CopyClick action. It also exposes the session publicly.
 */
class SecretScreenViewModel @Inject constructor(
    private val secretScreenEventsUseCases: SecretScreenEventsUseCases,
    val session: FasterSession
) : ViewModel() {

    val action = SingleLiveEvent<Action>()

    fun onCreateView() {
        secretScreenEventsUseCases.viewScreen()
    }

    fun copyClick() {
        action.value = Action.CopyClick
    }

    sealed class Action {
        object CopyClick : Action()
    }
}
