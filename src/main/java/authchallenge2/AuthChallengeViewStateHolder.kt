/*
 * Holds the event stream the auth challenge view model posts to: Idle when a two-factor PIN
 * challenge starts, and OnFinishAuthChallengeManager with the context id and final result.
 */
package authchallenge2

import app.core.livedata.SingleLiveEvent2
import app.screenstate.ScreenState
import validation.ViewModelBase

internal class AuthChallengeViewStateHolder: ViewModelBase() {

    sealed class AuthChallengeEvent {
        data class OnFinishAuthChallengeManager(
            val authContextId: String,
            val challengeResult: ScreenState
        ) : AuthChallengeEvent()
        object Idle : AuthChallengeEvent()
    }

    val events = SingleLiveEvent2<AuthChallengeEvent>()
}
