/*
 * Implements ScreenState over a Navigator2, where goBack consults navigator.canGoBack and returns
 * nothing.
 */
package app.navigation.ui

import navigation.Navigator2
import screen.ScreenState

class NavigatorCallbacks(private val navigator: Navigator2) : ScreenState {

    override fun goBack() {
        navigator.canGoBack()
    }
}
