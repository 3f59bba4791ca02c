/*
 * Opens web view routes through the WebViewNavigator as a simple fragment with no help section.
 */
package app.webview2

import app.help5.HelpSection
import app.navigation7.NavigationRoute
import app.navigation7.RouteHandler
import app.navigation7.RouteSource
import app.webview.navigation.WebViewNavigator

class WebViewRouteHandler(private val webViewNavigator: WebViewNavigator) : RouteHandler {
    override fun handle(route: NavigationRoute, source: RouteSource): Boolean {
        // Returns false for any other route type to signal that this handler did not take it.
        return if (route !is WebViewNavigationRoute) {
            false
        } else {
            webViewNavigator.showWebView(
                webFragmentType = HelpSection.NONE,
                title = route.title,
                url = route.url,
                showAsSimpleFragment = true
            )
            // Returning true reports the route as handled once the web view has been requested.
            true
        }
    }
}
