/*
 * Builds a route from a URI's query parameters; without a page parameter it returns null, and
 * isModal is true only for "true", ignoring case.
 */
package welrafen

import app.navigation7.RouteParser
import app.routing.uri.UriParser

class WelraFenRouteParser(
    private val routeUriParser: UriParser
) : RouteParser {
    override fun parse(uri: String): WelraFenNavigationRoute? {
        val params = routeUriParser.parseQueryParameters(uri)
        val page = params["page"]
        val isModal = params["isModal"].toBoolean()
        return page?.let { WelraFenNavigationRoute(it, isModal) }
    }
}
