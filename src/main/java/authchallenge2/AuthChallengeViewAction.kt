/*
 * Lists the inputs the auth challenge view model handles. Init carries launch arguments with the
 * calling fragment and navigator, FinishAuthChallengeExecution reports one challenge's outcome,
 * FinishAuthChallengeManager ends the run with a result, and Dismiss starts the next pending
 * challenge.
 */
package authchallenge2

import androidx.fragment.app.Fragment
import app.auth.AuthChallenge
import app.authchallenge.AuthChallengeManagerFragmentArgs
import navigation.FragmentNavigator
import app.screenstate.ScreenState

sealed class AuthChallengeViewAction {

    data class Init(
        val isRecreatingView: Boolean,
        val args: AuthChallengeManagerFragmentArgs,
        val fragmentCaller: Fragment,
        val navigationController: FragmentNavigator
    ) : AuthChallengeViewAction()

    data class FinishAuthChallengeExecution(
        val challenge: AuthChallenge,
        val challengeExecutionResult: ScreenState
    ) : AuthChallengeViewAction()

    data class FinishAuthChallengeManager(
        val challenges: List<AuthChallenge>,
        val challengeExecutionResult: ScreenState
    )  : AuthChallengeViewAction()

    object Dismiss : AuthChallengeViewAction()
}
