/*
 * Registers the "browser" route pattern and ties BrowserRoute to its parser and handler.
 */
package app.webview.routing

import app.navigation7.RouteDefinition

class BrowserRouteDescriptor(
    override val handler: BrowserRouteHandler,
    override val parser: BrowserRouteUriParser
) : RouteDefinition<BrowserRoute> {
    override val pattern: String = "browser"
    override val routeType: Class<BrowserRoute> = BrowserRoute::class.java
}
