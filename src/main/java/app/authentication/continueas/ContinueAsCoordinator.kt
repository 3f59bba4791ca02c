package app.authentication.continueas

import androidx.fragment.app.Fragment
import app.auth.args.AuthOrigin
import navigation.FragmentNavigator
import screenstate.ScreenState

/**
 * The authentication flow as its screens see it: the host adds the flow and binds its navigator,
 * and the continue-as screen sends its choices on as intentions.
 */
interface ContinueAsCoordinator {
    fun addFragmentWithCallback(
        containerId: Int,
        fragment: Fragment?,
        flowEndListener: (ScreenState) -> Unit
    )

    fun submitNavigation(
        authOrigin: AuthOrigin,
        rememberMe: Boolean,
        navigationController: FragmentNavigator,
        listener: ((Boolean) -> Unit)?
    )

    fun navigate(intention: ScreenState, fragmentCaller: Fragment?, transitionEndListener: (() -> Unit)?)
}
