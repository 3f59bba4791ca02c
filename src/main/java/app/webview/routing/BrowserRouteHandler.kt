/*
 * Opens the URL of a BrowserRoute through WebViewNavigator.openDeeplink.
 */
package app.webview.routing

import app.navigation7.NavigationRoute
import app.navigation7.RouteHandler
import app.navigation7.RouteSource
import app.webview.navigation.WebViewNavigator

class BrowserRouteHandler(
    private val webViewNavigator: WebViewNavigator
) : RouteHandler {
    override fun handle(route: NavigationRoute, source: RouteSource): Boolean {
        // Any other route type returns false, telling the caller this handler did not take it.
        route as? BrowserRoute ?: return false
        webViewNavigator.openDeeplink(route.url)
        return true
    }
}
