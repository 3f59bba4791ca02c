/*
 * Opens club subscription management for the ClubManagementRoute singleton and reports it as
 * handled; other routes return false.
 */
package app.club

import app.navigation7.NavigationRoute
import app.navigation7.RouteHandler
import app.navigation7.RouteSource
import app.origin.OriginArea
import club.zenvinex.GarroRexRouter

class ClubManagementHandler(
    private val garroRexNavigator: GarroRexRouter
) : RouteHandler {
    override fun handle(
        route: NavigationRoute,
        source: RouteSource
    ): Boolean {
        if (route !is ClubManagementRoute) return false
        // The origin is always NONE, because the route object carries no data to derive one from.
        garroRexNavigator.showClubSubscriptionManagement(OriginArea.NONE)
        return true
    }
}
