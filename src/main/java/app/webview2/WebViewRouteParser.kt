/*
 * Turns a route URI into a web view route using its url and title query parameters.
 */
package app.webview2

import app.navigation7.RouteParser
import app.routing.uri.UriParser

class WebViewRouteParser(private val routeUriParser: UriParser) : RouteParser {
    override fun parse(uri: String): WebViewNavigationRoute? {
        val parameters = routeUriParser.parseQueryParameters(uri)
        val url = parameters["url"]
        val title = parameters["title"]
        // A missing url yields null, while a missing title still builds a route with a null title.
        return if (url != null) {
            WebViewNavigationRoute(url, title)
        } else {
            null
        }
    }
}
