package app.authentication.continueas

import androidx.fragment.app.Fragment
import app.fragments.commit
import br.com.miretec.authentication.internal.view.methods.AuthenticationContinueAsFragment
import error.logging.ErrorLogger
import login.navigation.BaseFragmentRouter
import navigation.FragmentNavigator

/**
 * Router of the authentication flow: puts the continue-as screen into the container of the host
 * fragment's child manager, with the flow's coordinator set on it.
 */
class ContinueAsNavigator(
    commonErrorLogger: ErrorLogger
) : BaseFragmentRouter(commonErrorLogger), ContinueAsContract {

    override fun bindNavigation(navigationController: FragmentNavigator) {
        this.navigationController = navigationController
    }

    /**
     * The continue-as screen takes no remember-me argument, so rememberMe is not passed on.
     */
    override fun showContinueAsFragment(
        containerId: Int,
        fragment: Fragment?,
        rememberMe: Boolean,
        coordinator: ContinueAsCoordinator
    ) {
        withFragment(fragment, containerId) { host ->
            val continueAs = AuthenticationContinueAsFragment.create().apply {
                this.coordinator = coordinator
            }
            val transaction = host.childFragmentManager.beginTransaction()
                .replace(containerId, continueAs)
            host.childFragmentManager.commit(transaction, false)
        }
    }
}
