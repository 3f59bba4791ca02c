package navigation

import androidx.fragment.app.Fragment
import app.fragments.commit

/**
 * Records an entry named [backStackName] on the back stack of the screen's navigation host, so a
 * flow can later pop back to it by that name. Throws IllegalStateException when no host is found.
 */
fun FragmentNavigator.addToBackStack(currentFragment: Fragment, backStackName: String) {
    val fragmentManager = requireNavigationHost(currentFragment).navigationFragmentManager
    fragmentManager.commit(fragmentManager.beginTransaction().addToBackStack(backStackName), false)
}
