/*
 * Returns the single LoginRoute for any URI and ignores what the URI contains.
 */
package login.navigation

import app.navigation7.RouteParser

internal class LoginRouteParser : RouteParser {

    override fun parse(uri: String): LoginRoute = LoginRoute
}
