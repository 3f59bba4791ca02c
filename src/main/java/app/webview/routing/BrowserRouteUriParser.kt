/*
 * Builds a BrowserRoute from the "url" query parameter of a URI.
 */
package app.webview.routing

import app.navigation7.RouteParser
import app.routing.uri.UriParser

class BrowserRouteUriParser(private val routeUriParser: UriParser) : RouteParser {
    /**
     * A missing or blank url gives null, so no route is produced.
     */
    override fun parse(uri: String): BrowserRoute? = routeUriParser
        .parseQueryParameters(uri)["url"]
        ?.takeIf { it.isNotBlank() }
        ?.let(::BrowserRoute)
}
