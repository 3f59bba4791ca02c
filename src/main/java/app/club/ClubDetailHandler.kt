/*
 * Opens the club subscription for a ClubDetailRoute's id and returns true; any other route type is
 * left unhandled by returning false.
 */
package app.club

import app.navigation7.NavigationRoute
import app.navigation7.RouteHandler
import app.navigation7.RouteSource
import club.zenvinex.GarroRexRouter

class ClubDetailHandler(
    private val garroRexNavigator: GarroRexRouter
) : RouteHandler {
    override fun handle(
        route: NavigationRoute,
        source: RouteSource
    ): Boolean {
        if (route !is ClubDetailRoute) return false
        garroRexNavigator.showClubSubscription(route.id)
        return true
    }
}
