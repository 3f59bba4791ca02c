/*
 * Registers the webview route by linking the "webview" pattern and the route class to its parser
 * and handler.
 */
package app.webview2

import app.navigation7.RouteDefinition

class WebViewRouteDescriptor(
    override val handler: WebViewRouteHandler,
    override val parser: WebViewRouteParser
) : RouteDefinition<WebViewNavigationRoute> {
    override val pattern: String = "webview"
    override val routeType: Class<WebViewNavigationRoute> = WebViewNavigationRoute::class.java
}
