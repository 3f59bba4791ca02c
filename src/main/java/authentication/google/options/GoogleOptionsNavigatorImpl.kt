/*
 * Implements GoogleOptionsNavigator on BaseFragmentRouter: attach stores the navigator, and
 * showGoogleOptionsFragment puts a new options fragment, wired to the coordinator, into the
 * parent's container.
 */
package authentication.google.options

import androidx.fragment.app.Fragment
import app.fragments.commit
import br.com.miretec.authentication.internal.view.methods.AuthenticationGoogleOptionsFragment
import error.logging.ErrorLogger
import login.navigation.BaseFragmentRouter
import navigation.FragmentNavigator

internal class GoogleOptionsNavigatorImpl(
    commonErrorLogger: ErrorLogger
) : BaseFragmentRouter(commonErrorLogger), GoogleOptionsNavigator {

    override fun showGoogleOptionsFragment(
        containerId: Int,
        parentFragment: Fragment?,
        addToBackStack: Boolean,
        coordinator: GoogleOptionsCoordinator
    ) {
        // The block runs only when withFragment accepts the parent and container id.
        withFragment(parentFragment, containerId) { fragment ->
            val fragmentGoogle = AuthenticationGoogleOptionsFragment.newInstance().apply {
                // The addToBackStack flag is handed to setViewDestroyed as is.
                setViewDestroyed(addToBackStack)
                setCoordinator(coordinator)
            }

            // Uses the parent's childFragmentManager, so the options fragment is nested in the
            // parent and replaces whatever containerId held.
            val transaction = fragment.childFragmentManager.beginTransaction()
                .replace(containerId, fragmentGoogle)

            fragment.childFragmentManager.commit(transaction, false)
        }
    }

    override fun attach(navigationController: FragmentNavigator) {
        // Overwrites any earlier navigator, so the latest attach wins.
        this.navigationController = navigationController
    }
}
