/*
 * Base view model that holds a Navigator and an action event stream for its fragment to observe.
 * The navigation helpers replace a null access point with HOME.
 */
package com.evvedex.movilepaysdk.toolkit.architecture

import androidx.lifecycle.ViewModel
import com.evvedex.movilepaysdk.toolkit.SingleLiveEvent
import com.evvedex.movilepaysdk.toolkit.navigation.AccessPoint
import com.evvedex.movilepaysdk.toolkit.navigation.NavigationAction
import com.evvedex.movilepaysdk.toolkit.navigation.Navigator
import com.evvedex.movilepaysdk.ui.home.EvveDexHomeFragment

abstract class BaseEvveDexViewModel(open val navigator: Navigator) : ViewModel() {

    /**
     * Mutable within the module. action() hands the same instance to callers.
     */
    internal val action: SingleLiveEvent<Action> = SingleLiveEvent()

    fun action(): SingleLiveEvent<Action> = action

    fun navigateToHome(accessPoint: AccessPoint?) {
        // The back stack is cleared before the home fragment is pushed, and false is passed as the
        // second argument of newInstance.
        navigator.clearBackStack()
        navigator.navigateTo(EvveDexHomeFragment.newInstance(accessPoint ?: AccessPoint.HOME, false))
    }

    fun onNavigationActionClicked(navigationAction: NavigationAction, accessPoint: AccessPoint?){
        navigator.navigate(navigationAction, accessPoint ?: AccessPoint.HOME)
    }
}
