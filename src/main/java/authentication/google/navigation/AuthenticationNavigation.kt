/*
 * Routing contract for the authentication screens. Once a FragmentNavigator is bound, each show or
 * open method puts one step on the given host fragment. It also passes that step the
 * AuthenticationCoordinator that handles its ScreenState intentions.
 */
package authentication.google.navigation

import androidx.fragment.app.Fragment
import login.navigation.FragmentRouter
import navigation.FragmentNavigator

interface AuthenticationNavigation : FragmentRouter {
    fun bindNavigationController(navigationController: FragmentNavigator)
    fun showGoogleLogin(fragment: Fragment?, coordinator: AuthenticationCoordinator)
    fun showAccountBlocked(fragment: Fragment?, coordinator: AuthenticationCoordinator)
    fun showNameInput(isLastScreen: Boolean, fragment: Fragment?, coordinator: AuthenticationCoordinator)
    fun showEmailChallenge(fragment: Fragment?, coordinator: AuthenticationCoordinator)
    fun showPhoneInput(fragment: Fragment?, coordinator: AuthenticationCoordinator)
    fun openOtpStep(fragment: Fragment?, coordinator: AuthenticationCoordinator)
    fun showLoginSuggestion(fragment: Fragment?, coordinator: AuthenticationCoordinator)
}
