/*
 * Turns a URI into a ClubCheckoutRoute when its path holds a group id, a club id and then the
 * literal segment checkout; otherwise it returns null.
 */
package app.club

import app.navigation7.RouteParser
import app.routing.uri.UriParser

class ClubCheckoutUriParser(
    private val routeUriParser: UriParser
) : RouteParser {
    override fun parse(uri: String): ClubCheckoutRoute? {
        val segments = routeUriParser.parsePathSegments(uri)
        val parameters = routeUriParser.parseQueryParameters(uri)

        val groupId = segments.getOrNull(0)
        val clubId = segments.getOrNull(1)
        // orEmpty turns a missing third segment into a failed checkout comparison.
        val action = segments.getOrNull(2).orEmpty()

        return if (action == "checkout" && clubId != null && groupId != null) {
            ClubCheckoutRoute(clubId, groupId, parameters)
        } else null
    }
}
