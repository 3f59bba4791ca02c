/*
 * Turns a back press into a one-shot BackToWallet action that the screen observes through
 * action().
 */
package br.com.miretec.wallet.viewmodel

import android.arch.lifecycle.ViewModel
import br.com.miretec.toolkit.SingleLiveEvent
import javax.inject.Inject

class QRCodePaymentSuccessViewModel @Inject constructor() : ViewModel() {

    private val action = SingleLiveEvent<Action>()

    fun onBackPressed() {
        action.value = Action.BackToWallet
    }

    fun action(): SingleLiveEvent<Action> = action

    sealed class Action {
        object BackToWallet : Action()
    }
}
