package app.di.sets

import app.navigation7.NavigationRoute
import app.navigation7.RouteSource

/**
 * A dispatcher of navigation routes.
 */
interface RouteDispatcher {

    /**
     * Handles this route; returns whether it was handled.
     */
    fun handle(route: NavigationRoute, source: RouteSource): Boolean

}
