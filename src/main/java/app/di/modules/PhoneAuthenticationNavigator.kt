package app.di.modules

import androidx.fragment.app.Fragment
import login.navigation.FragmentRouter
import navigation.FragmentNavigator

/**
 * The screens of the phone sign-in flow, each opened from the host fragment with the flow's
 * coordinator set on it.
 */
interface PhoneAuthenticationNavigator : FragmentRouter {
    /** Must be called before any show method. */
    fun attachNavigationController(navigationController: FragmentNavigator)
    fun showPhone(fragment: Fragment?, coordinator: AuthCoordinator)
    fun showEmail(fragment: Fragment?, coordinator: AuthCoordinator)
    fun showName(fragment: Fragment?, coordinator: AuthCoordinator)
    fun showEmailChallenge(fragment: Fragment?, coordinator: AuthCoordinator)
    fun showConfirmEmail(fragment: Fragment?, coordinator: AuthCoordinator)
    /** The three OTP steps: resend, verify, new code. */
    fun showFirstStep(fragment: Fragment?, coordinator: AuthCoordinator)
    fun showSecondStep(fragment: Fragment?, coordinator: AuthCoordinator)
    fun showThirdStep(fragment: Fragment?, coordinator: AuthCoordinator)
    fun showAccountBlocked(fragment: Fragment?, coordinator: AuthCoordinator)
}
