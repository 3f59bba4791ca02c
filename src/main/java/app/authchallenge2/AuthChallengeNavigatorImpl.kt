/*
 * Opens the auth challenge manager screen through Navigator2 with a slide transition. It packs the
 * context id, scope and challenges of the given parameter into that screen's argument object.
 */
package app.authchallenge2

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.auth.AuthChallengeManagerParameter
import app.authchallenge.AuthChallengeManagerFragmentArgs
import br.com.miretec.authchallengemanager.view.AuthChallengeManagerFragment
import navigation.Navigator2

class AuthChallengeNavigatorImpl(private val navigator: Navigator2) : AuthChallengeNavigator {

    /**
     * Copies the three parameter fields into AuthChallengeManagerFragmentArgs and stores that
     * object as a parcelable under a fixed key. The destination screen has to read its arguments
     * with that same key.
     */
    private fun createArguments(authChallengeManagerParameter: AuthChallengeManagerParameter): Bundle {
        return Bundle().apply {
            putParcelable(
                "ifood:fragment:arg",
                AuthChallengeManagerFragmentArgs(
                    authContextId = authChallengeManagerParameter.authContextId,
                    authScope = authChallengeManagerParameter.authScope,
                    authChallenges = authChallengeManagerParameter.authChallenges
                )
            )
        }
    }

    override fun navigateToAuthChallenge(fragment: Fragment?, authChallengeManagerParameter: AuthChallengeManagerParameter) {
        navigator.showFragmentOfType(
            clazz = AuthChallengeManagerFragment::class.java,
            bundle = createArguments(authChallengeManagerParameter),
            transitionType = Navigator2.TransitionType.SLIDE
        )
    }

    override fun goBack() {
        navigator.canGoBack()
    }
}
