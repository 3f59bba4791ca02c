/*
 * Opens the club usage statement for a ClubUsageStatementRoute's id and returns true; routes of
 * any other type return false.
 */
package app.club

import app.navigation7.NavigationRoute
import app.navigation7.RouteHandler
import app.navigation7.RouteSource
import club.zenvinex.GarroRexRouter

class ClubUsageStatementHandler(
    private val garroRexNavigator: GarroRexRouter
) : RouteHandler {
    override fun handle(
        route: NavigationRoute,
        source: RouteSource
    ): Boolean {
        if (route !is ClubUsageStatementRoute) return false
        garroRexNavigator.showClubUsageStatement(route.id)
        return true
    }
}
