/*
 * Models outcomes as a sealed hierarchy in which every case is an AuthState. Each nested sealed
 * group also implements one screenstate interface, so a when over that interface matches every
 * object in the group. Ready sits directly under Outcome with its own interface. Because the
 * hierarchy is sealed, a when over Outcome or a subgroup can be exhaustive without an else branch.
 */
package app.outcome2

import screenstate.AuthState
import screenstate.ErrorState
import screenstate.ScreenStateEmpty
import screenstate.ScreenStateError
import screenstate.ScreenStateLoading
import screenstate.ScreenStateRefreshing
import screenstate.TransitionState

sealed class Outcome : AuthState {
    sealed class ViewState : Outcome(), ScreenStateEmpty {
        object Loading : ViewState()
        object Empty : ViewState()
        object Failed : ViewState()
        object Hidden : ViewState()
    }

    sealed class Progress : Outcome(), TransitionState {
        object Done : Progress()
    }

    sealed class Idle : Outcome(), ErrorState {
        object Started : Idle()
        object Stopped : Idle()
    }

    sealed class Cancellable : Outcome(), ScreenStateRefreshing {
        object Cancelled : Cancellable()
    }

    /**
     * All nine error kinds share ScreenStateError, so callers can branch on the group first and on
     * the exact kind only when needed.
     */
    sealed class Error : Outcome(), ScreenStateError {
        object Network : Error()
        object Timeout : Error()
        object Unauthorized : Error()
        object Offline : Error()
        object Server : Error()
        object Client : Error()
        object Parse : Error()
        object Unknown : Error()
        object Validation : Error()
    }

    object Ready : Outcome(), ScreenStateLoading
}
