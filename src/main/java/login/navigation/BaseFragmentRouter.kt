/*
 * A FragmentRouter built on NavigationHost. Each method gives its nullable fragment to
 * withFragment and does its work inside that block. The two error methods tell a fragment that is
 * a Listener first, and then show an error snackbar at the top, anchored to the fragment's view.
 * The other two methods act on navigationController.
 */
package login.navigation

import android.view.Gravity
import androidx.fragment.app.Fragment
import navigation3.NavigationHost
import app.callback3.Listener
import error.logging.ErrorLogger
import navigation.addToBackStack
import resources.R
import ui.snackbar.SnackBarView

abstract class BaseFragmentRouter(
    commonErrorLogger: ErrorLogger
) : NavigationHost(commonErrorLogger), FragmentRouter {

    // Shows the generic login error as a snackbar on the given fragment.
    override fun showFragment(fragment: Fragment?) {
        // A fragment that is not a Listener is skipped by the safe cast, so only the snackbar is
        // shown.
        withFragment(fragment) {
            (it as? Listener)?.onEvent()

            // requireContext throws if the fragment is not attached to a context.
            val context = it.requireContext()
            val message = it.getString(R.string.login_generic_error)
            SnackBarView.show(
                context = context,
                message = message,
                anchor = it.view,
                type = SnackBarView.SnackBarType.ERROR,
                gravity = Gravity.TOP
            )
        }
    }

    override fun showFragmentInBackStack(fragment: Fragment?, backStackName: String) {
        // Adds the fragment to the back stack under the given name.
        withFragment(fragment) { navigationController.addToBackStack(it, backStackName) }
    }

    override fun showErrorMessage(fragment: Fragment?, error: String) {
        // Same steps as showFragment, but it shows the caller's text instead of the generic login
        // error string.
        withFragment(fragment) {
            (it as? Listener)?.onEvent()

            val context = it.requireContext()
            SnackBarView.show(
                context = context,
                message = error,
                anchor = it.view,
                type = SnackBarView.SnackBarType.ERROR,
                gravity = Gravity.TOP
            )
        }
    }

    override fun navigateToFragment(fragment: Fragment?) {
        // Passes the fragment to navigationController.popCurrent.
        withFragment(fragment) { navigationController.popCurrent(it) }
    }
}
