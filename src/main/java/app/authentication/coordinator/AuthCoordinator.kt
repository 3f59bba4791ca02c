/*
 * Declares a coordinator that extends IntentionHandler over ScreenState and accepts a
 * FragmentNavigator.
 */
package app.authentication.coordinator

import melvifen.IntentionHandler
import navigation.FragmentNavigator
import screenstate.ScreenState

interface AuthCoordinator : IntentionHandler<ScreenState> {
    fun setNavigationController(navigationController: FragmentNavigator)
}
