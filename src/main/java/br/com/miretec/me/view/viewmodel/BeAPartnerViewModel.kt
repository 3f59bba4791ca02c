/*
 * Exposes the two partner sign-up choices as one-shot actions; the singleton objects carry no
 * data, so the view tells them apart only by type.
 */
package br.com.miretec.me.view.viewmodel

import android.arch.lifecycle.ViewModel

import br.com.miretec.toolkit.SingleLiveEvent

import javax.inject.Inject

class BeAPartnerViewModel @Inject constructor() : ViewModel() {
    val action = SingleLiveEvent<Action>()

    fun restaurantClick() {
        action.value = Action.Restaurant
    }

    fun deliverymanClick() {
        action.value = Action.Deliveryman
    }

    sealed class Action {
        object Restaurant : Action()
        object Deliveryman : Action()
    }
}
