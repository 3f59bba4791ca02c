/*
 * Registers the "login" pattern for LoginRoute and pairs its parser, which always returns
 * LoginRoute, with the handler that opens authentication.
 */
package login.navigation

import app.navigation7.RouteDefinition

internal class LoginRouteRegistration(
    override val handler: LoginRouteHandler,
    override val parser: LoginRouteParser
) : RouteDefinition<LoginRoute> {

    override val pattern: String = "login"
    override val routeType: Class<LoginRoute> = LoginRoute::class.java
}
