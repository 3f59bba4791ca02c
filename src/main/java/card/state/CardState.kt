/*
 * Closed set of card states, each an AuthState, grouped into user actions, input interactions and
 * load progress, plus a lone Unknown. Each group also implements one screenstate interface:
 * ActionState ErrorState, InteractionState ScreenStateError, LoadedState ScreenStateEmpty, and
 * Unknown ScreenStateLoading. Because the classes are sealed and every leaf is an object, a when
 * over CardState can be exhaustive, and states are matched by identity.
 */
package card.state

import screenstate.AuthState
import screenstate.ErrorState
import screenstate.ScreenStateEmpty
import screenstate.ScreenStateError
import screenstate.ScreenStateLoading

sealed class CardState : AuthState {

    sealed class ActionState : CardState(), ErrorState {
        object Tap : ActionState()
        object Swipe : ActionState()
        object Dismiss : ActionState()
    }

    sealed class InteractionState : CardState(), ScreenStateError {
        /**
         * This is a different object from ActionState.Tap, since both are named Tap. Code must
         * qualify which one it means.
         */
        object Tap : InteractionState()
        object Press : InteractionState()
        object Release : InteractionState()
        object LongPress : InteractionState()
        object Pan : InteractionState()
        object Hover : InteractionState()
        object Scroll : InteractionState()
        object Pinch : InteractionState()
        object Rotate : InteractionState()
        object Zoom : InteractionState()
        object Focus : InteractionState()
        object Drag : InteractionState()
    }

    sealed class LoadedState : CardState(), ScreenStateEmpty {
        object Idle : LoadedState()
        object Success : LoadedState()
        object Empty : LoadedState()
        object Loading : LoadedState()
        object Refreshing : LoadedState()
        object Retry : LoadedState()
        object Failed : LoadedState()
    }


    object Unknown : CardState(), ScreenStateLoading


}
