/*
 * Opens the authentication screen. openDestination builds an AuthenticationFragment from the
 * arguments through createFragment and gives it to the Navigator with a slide transition and a
 * fixed tag. It passes the error logger up to NavigationHost and acts as the
 * AuthenticationNavigator that login route handling calls.
 */
package login.navigation

import androidx.fragment.app.Fragment
import app.auth.args.AuthenticationArgs
import payment.navigation.AuthenticationNavigator
import br.com.miretec.authentication.internal.view.authentication.AuthenticationFragment
import navigation3.NavigationHost
import error.logging.ErrorLogger
import navigation.Navigator

class AuthenticationRouter(
    commonErrorLogger: ErrorLogger,
    private val navigator: Navigator
) : NavigationHost(commonErrorLogger), AuthenticationNavigator {

    private companion object {
        /**
         * Every authentication screen is shown under this same tag.
         */
        private const val AUTHENTICATE_STACK_NAME = "AUTHENTICATE_STACK_NAME"
    }

    override fun openDestination(args: AuthenticationArgs) {
        navigator.showFragment(
            fragment = createFragment(args),
            tag = AUTHENTICATE_STACK_NAME,
            transitionType = Navigator.TransitionType.SLIDE
        )
    }

    /**
     * Builds a new fragment on each call, and openDestination uses it.
     */
    override fun createFragment(args: AuthenticationArgs): Fragment {
        return AuthenticationFragment.newInstance(args)
    }

}
