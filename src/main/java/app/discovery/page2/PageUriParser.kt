/*
 * Turns a page URI into a PageRoute, built from the id in its query.
 */
package app.discovery.page2

import app.navigation7.RouteParser
import app.routing.uri.UriParser

class PageUriParser(
    private val routeUriParser: UriParser
) : RouteParser {

    override fun parse(uri: String): PageRoute? {
        val params = routeUriParser.parseQueryParameters(uri)
        // "identifier" wins over "id" when both are present. With neither, parse returns null and
        // no route is built.
        val id = params["identifier"] ?: params["id"]
        return id?.let { PageRoute(it) }
    }
}
