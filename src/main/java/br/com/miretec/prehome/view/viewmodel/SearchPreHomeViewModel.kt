/*
 * Reports a pre-home-with-search view event when started, and turns user gestures into Action
 * values published through a SingleLiveEvent for the screen to observe and act on.
 */
package br.com.miretec.prehome.view.viewmodel

import android.arch.lifecycle.ViewModel

import br.com.miretec.core.events.PreHomeEventsUseCases
import br.com.miretec.toolkit.SingleLiveEvent

import javax.inject.Inject

class SearchPreHomeViewModel @Inject constructor(
    private val preHomeEventsUseCases: PreHomeEventsUseCases
) : ViewModel() {
    val action = SingleLiveEvent<SearchPreHomeViewModel.Action>()

    /**
     * Only records the view event; it publishes no Action.
     */
    fun onStart() {
        preHomeEventsUseCases.eventViewPreHomeWithSearch()
    }

    fun onSearchContainerClick() {
        action.value = Action.OpenSearchScreen
    }

    fun onDismissHomeSearch() {
        action.value = Action.DismissHomeSearch
    }

    /**
     * Both actions are stateless singleton objects, so an observer can match them exhaustively
     * with when without reading any payload.
     */
    sealed class Action {
        object OpenSearchScreen : Action()
        object DismissHomeSearch : Action()
    }
}
