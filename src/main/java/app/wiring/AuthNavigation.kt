/*
 * Declares the steps an authentication flow can navigate to. Each show method takes the caller
 * fragment, which may be null, and the coordinator handed on to that step.
 */
package app.wiring

import androidx.fragment.app.Fragment
import login.navigation.FragmentRouter
import navigation.FragmentNavigator

/**
 * Navigation contract for the authentication screens.
 */
interface AuthNavigation : FragmentRouter {
    /**
     * In AuthFlowNavigator every show method uses the controller given here, so this call has to
     * come first.
     */
    fun attachNavigationController(navigationController: FragmentNavigator)
    fun showLoginStep(fragment: Fragment?, coordinator: AuthStepCoordinator)
    fun showSignupStep(fragment: Fragment?, coordinator: AuthStepCoordinator)
    fun showRecoveryStep(fragment: Fragment?, coordinator: AuthStepCoordinator)
    fun showEmailStep(fragment: Fragment?, coordinator: AuthStepCoordinator)
    fun showEmailChallenge(fragment: Fragment?, coordinator: AuthStepCoordinator)
    fun showNameStep(isLastScreen: Boolean, fragment: Fragment?, coordinator: AuthStepCoordinator)
    fun showPhoneStep(fragment: Fragment?, coordinator: AuthStepCoordinator)
    fun showCompletePhoneStep(fragment: Fragment?, coordinator: AuthStepCoordinator)
    fun showAccountBlocked(fragment: Fragment?, coordinator: AuthStepCoordinator)
}
