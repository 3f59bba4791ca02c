package app.authentication.continueas

import androidx.fragment.app.Fragment
import login.navigation.FragmentRouter
import navigation.FragmentNavigator

/**
 * Navigation of the authentication flow: shows its fragments and the continue-as screen, which
 * reports back to the given coordinator.
 */
interface ContinueAsContract : FragmentRouter {
    fun bindNavigation(navigationController: FragmentNavigator)

    fun showContinueAsFragment(
        containerId: Int,
        fragment: Fragment?,
        rememberMe: Boolean,
        coordinator: ContinueAsCoordinator
    )
}
