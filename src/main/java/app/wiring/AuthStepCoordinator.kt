package app.wiring

import melvifen.IntentionHandler
import navigation.FragmentNavigator
import screenstate.ScreenState

/**
 * Coordinator handed to the authentication screens; [setNavigationController2] supplies the
 * navigation controller it uses.
 */
interface AuthStepCoordinator : IntentionHandler<ScreenState> {
    /**
     * Supplies the controller the coordinator navigates with. It is separate from
     * AuthNavigation.attachNavigationController, so each side has to be given a controller.
     */
    fun setNavigationController2(navigationController: FragmentNavigator)
}
