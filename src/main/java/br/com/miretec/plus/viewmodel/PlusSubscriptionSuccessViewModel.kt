/*
 * Holds the single one-shot back action for the success screen; onBackPressed sets it and the
 * fragment observes it through action().
 */
package br.com.miretec.plus.viewmodel

import android.arch.lifecycle.ViewModel
import br.com.miretec.toolkit.SingleLiveEvent
import javax.inject.Inject

class PlusSubscriptionSuccessViewModel @Inject constructor() : ViewModel() {

    sealed class Action {
        object BackToPreviousFragment : Action()
    }

    private val action = SingleLiveEvent<Action>()

    fun onBackPressed() {
        action.value = Action.BackToPreviousFragment
    }

    fun action(): SingleLiveEvent<Action> {
        return action
    }
}
