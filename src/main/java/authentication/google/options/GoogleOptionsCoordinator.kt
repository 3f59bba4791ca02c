package authentication.google.options

import androidx.fragment.app.Fragment
import melvifen.IntentionHandler
import navigation.FragmentNavigator
import screenstate.ScreenState

/**
 * Coordinates events of the Google options authentication screen.
 */
interface GoogleOptionsCoordinator : IntentionHandler<ScreenState> {

    /**
     * @param flowEndListener Function to be invoked when the feature flow is finished.
     */
    fun start(
        containerId: Int,
        fragment: Fragment?,
        flowEndListener: (ScreenState) -> Unit
    )

    /**
     * addToBackStack is kept and applied when the options fragment is next shown.
     */
    fun bindNavigationController(
        navigationController: FragmentNavigator,
        addToBackStack: Boolean
    )
}
