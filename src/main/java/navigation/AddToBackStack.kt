package navigation

import androidx.fragment.app.Fragment

/**
 * Ends a flow's screens: pops the back stack of the screen's navigation host back past the entry
 * named [backStackName] (the name the flow's screens were pushed under), which shows the screen
 * below the flow again. Throws IllegalStateException when no host is found.
 */
fun FragmentNavigator.addToBackStack(currentFragment: Fragment, backStackName: String) {
    popBackStack(currentFragment, backStackName, inclusive = true)
}
