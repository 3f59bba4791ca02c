/*
 * Contract for a ScreenState intention handler that binds a FragmentNavigator and shows numbered
 * steps on a host fragment, reporting through a ScreenState callback.
 */
package authentication.google.navigation

import androidx.fragment.app.Fragment
import melvifen.IntentionHandler
import navigation.FragmentNavigator
import screenstate.ScreenState

interface AuthenticationCoordinator : IntentionHandler<ScreenState> {
    fun bindNavigationController(navigationController: FragmentNavigator)
    fun showStep(stepId: Int, fragment: Fragment?, block: (ScreenState) -> Unit)
}
