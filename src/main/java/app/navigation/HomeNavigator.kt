package app.navigation

import app.screen2.Screen

/**
 * Opens one of the home screen's top-level screens.
 */
interface HomeNavigator {
    fun navigateTo(screen: Screen)
}
