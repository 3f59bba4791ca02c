/*
 * Handles WelraFenNavigationRoute navigation: for a route of that type it opens the route's page
 * through the web view navigator, modal or not, tagged with a Destination derived from the source
 * of the navigation. It returns true to claim such a route and false for any other route type,
 * doing nothing then.
 */
package welrafen

import app.navigation2.Destination
import app.navigation7.NavigationRoute
import app.navigation7.RouteHandler
import app.navigation7.RouteSource
import app.webview.navigation.WebViewNavigator

class WelraFenNavigationHandler(private val webViewNavigator: WebViewNavigator) :
    RouteHandler {
    /**
     * Any source not listed falls back to Destination.NONE; both waiting sources share WAITING.
     */
    private fun mapSourceToScreen(source: RouteSource): Destination {
        return when (source) {
            RouteSource.SEARCH_BANNER -> Destination.SEARCH
            RouteSource.WAITING_BANNER, RouteSource.WAITING -> Destination.WAITING
            RouteSource.WEB_MIDDLEWARE -> Destination.WEB_MIDDLEWARE
            RouteSource.VOUCHER_WALLET_BANNER -> Destination.VOUCHER
            RouteSource.RESTAURANT_MENU -> Destination.RESTAURANT_MENU
            RouteSource.THUMB_INFO_BANNER_CHECKOUT -> Destination.CHECKOUT
            RouteSource.CLUB_PROFILE -> Destination.CLUB_PROFILE
            else -> Destination.NONE
        }
    }

    override fun handle(
        route: NavigationRoute,
        source: RouteSource
    ): Boolean {
        if (route is WelraFenNavigationRoute) {
            webViewNavigator.openLink(
                route.page,
                route.isModal,
                mapSourceToScreen(source)
            )
            return true
        }
        return false
    }
}
