/*
 * Declares a screen-state intention handler that can also be given a fragment navigator to use.
 */
package app.di.modules

import navigation.FragmentNavigator
import melvifen.IntentionHandler
import screenstate.ScreenState

interface AuthCoordinator : IntentionHandler<ScreenState> {
    fun attachNavigationController(navigationController: FragmentNavigator)
}
