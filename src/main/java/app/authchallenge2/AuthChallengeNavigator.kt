/*
 * Declares how callers open the auth challenge screen for given parameters and how they go back.
 */
package app.authchallenge2

import androidx.fragment.app.Fragment
import app.auth.AuthChallengeManagerParameter

interface AuthChallengeNavigator {

    fun navigateToAuthChallenge(fragment: Fragment?, authChallengeManagerParameter: AuthChallengeManagerParameter)

    fun goBack()
}
