/*
 * Opens a discovery page when the route is a page route. It translates where the navigation came
 * from into the list access point and the tab origin that are passed to the navigator.
 */
package app.discovery.page2

import tracking.accesspoint.ListAccessPoint
import app.navigation6.DiscoveryPageNavigator
import app.navigation6.PageId
import app.navigation7.NavigationRoute
import app.navigation7.RouteHandler
import app.navigation7.RouteSource
import br.com.miretec.core.domain.model.analytics.TabOrigin

class PageRouteHandler(
    private val discoveryPageNavigator: DiscoveryPageNavigator
) : RouteHandler {

    /**
     * Returns true after opening the page, and false for any other route type, which leaves that
     * route unhandled here.
     */
    override fun handle(route: NavigationRoute, source: RouteSource): Boolean {
        return when (route) {
            is PageRoute -> {
                discoveryPageNavigator.showDiscoveryPage(
                    pageId = PageId.PageIdById(route.id),
                    listAccessPoint = source.toTabSection(),
                    tabOrigin = source.toTabOrigin()
                )
                true
            }
            else -> false
        }
    }

    /**
     * The search banner maps to SEARCH, and each waiting source maps to its own access point.
     * Every other source falls back to HOME.
     */
    private fun RouteSource.toTabSection(): ListAccessPoint {
        return when (this) {
            RouteSource.SEARCH_BANNER -> ListAccessPoint.SEARCH
            RouteSource.WAITING_BANNER -> ListAccessPoint.WAITING_BANNER
            RouteSource.WAITING -> ListAccessPoint.WAITING
            else -> ListAccessPoint.HOME
        }
    }

    /**
     * Unlike toTabSection, both waiting sources share one origin. For example, WAITING gives
     * access point WAITING but origin Orders.
     */
    private fun RouteSource.toTabOrigin(): TabOrigin {
        return when (this) {
            RouteSource.SEARCH_BANNER -> TabOrigin.Search
            RouteSource.WAITING_BANNER, RouteSource.WAITING -> TabOrigin.Orders
            else -> TabOrigin.Home
        }
    }
}
