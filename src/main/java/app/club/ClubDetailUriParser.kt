/*
 * Builds a ClubDetailRoute from the URI's id query parameter, or returns null when it is absent.
 */
package app.club

import app.navigation7.RouteParser
import app.routing.uri.UriParser

class ClubDetailUriParser(
    private val routeUriParser: UriParser
) : RouteParser {
    override fun parse(uri: String): ClubDetailRoute? =
        routeUriParser
            .parseQueryParameters(uri)["id"]
            ?.let(::ClubDetailRoute)
}
