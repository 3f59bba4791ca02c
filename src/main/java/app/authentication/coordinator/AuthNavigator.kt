/*
 * Declares the router contract for authentication: six methods open or finish screens, each taking
 * a possibly null fragment and the AuthCoordinator to attach, and setNavigationController3
 * supplies the FragmentNavigator they use.
 */
package app.authentication.coordinator

import androidx.fragment.app.Fragment
import navigation.FragmentNavigator
import login.navigation.FragmentRouter

interface AuthNavigator : FragmentRouter {
    fun openEmailChallenge(fragment: Fragment?, coordinator: AuthCoordinator)
    fun onPrimaryFragmentCompleted(fragment: Fragment?, coordinator: AuthCoordinator)
    fun openNameScreen(isLastScreen: Boolean, fragment: Fragment?, coordinator: AuthCoordinator)
    fun setNavigationController3(navigationController: FragmentNavigator)
    fun openFacebookLogin(fragment: Fragment?, coordinator: AuthCoordinator)
    fun openPhoneScreen(fragment: Fragment?, coordinator: AuthCoordinator)
    fun openAccountBlocked(fragment: Fragment?, coordinator: AuthCoordinator)
    fun onSecondaryFragmentCompleted(fragment: Fragment?, coordinator: AuthCoordinator)
}
