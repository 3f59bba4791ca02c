/*
 * Opens the donation home screen for a DonationRoute and picks the deeplink access point from
 * where the navigation came.
 */
package app.providers4

import deeplink.DeeplinkAccessPoint
import app.factories.network.DonationNavigation
import app.factory.wrapper2.DonationScreen
import app.navigation7.NavigationRoute
import app.navigation7.RouteHandler
import app.navigation7.RouteSource

class DonationRouteHandler(private val donationNavigator: DonationNavigation) : RouteHandler {
    override fun handle(route: NavigationRoute, source: RouteSource): Boolean {
        // Returning false lets other handlers take routes that are not DonationRoute.
        if (route !is DonationRoute) return false

        // Both waiting sources share one action, and any other source gets a custom action.
        val action = when (source) {
            RouteSource.SEARCH_BANNER -> DeeplinkAccessPoint.SearchBannerAction
            RouteSource.WAITING_BANNER, RouteSource.WAITING -> DeeplinkAccessPoint.RenveTecAction
            else -> DeeplinkAccessPoint.CustomDonationAction("none")
        }

        donationNavigator.openDonationHome(action, DonationScreen.HOME)
        return true
    }
}
