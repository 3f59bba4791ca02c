/*
 * Lists the routing operations on a nullable fragment: show, add to back stack, show an error
 * message and navigate.
 */
package login.navigation

import androidx.fragment.app.Fragment

interface FragmentRouter {
    fun showFragment(fragment: Fragment?)
    fun showFragmentInBackStack(fragment: Fragment?, backStackName: String)
    fun showErrorMessage(fragment: Fragment?, error: String)
    fun navigateToFragment(fragment: Fragment?)
}
