/*
 * Declares the routing the Google options coordinator needs on top of FragmentRouter: showing its
 * options fragment in a container and attaching a FragmentNavigator.
 */
package authentication.google.options

import androidx.fragment.app.Fragment
import login.navigation.FragmentRouter
import navigation.FragmentNavigator

internal interface GoogleOptionsNavigator : FragmentRouter {
    fun showGoogleOptionsFragment(
        containerId: Int,
        parentFragment: Fragment?,
        addToBackStack: Boolean,
        coordinator: GoogleOptionsCoordinator
    )

    fun attach(navigationController: FragmentNavigator)
}
