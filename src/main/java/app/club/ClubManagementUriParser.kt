/*
 * Accepts every URI it is asked to parse, always returning the ClubManagementRoute singleton.
 */
package app.club

import app.navigation7.RouteParser
import app.routing.uri.UriParser

class ClubManagementUriParser(
    private val routeUriParser: UriParser
) : RouteParser {
    override fun parse(uri: String): ClubManagementRoute? = ClubManagementRoute
}
