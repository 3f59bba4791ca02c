/*
 * Handles the login route by starting authentication. handle returns false for any other route.
 * Otherwise it turns the route source into an AuthOrigin, wraps that in AuthenticationArgs, opens
 * the destination and returns true.
 */
package login.navigation

import app.auth.args.AuthOrigin
import app.auth.args.AuthenticationArgs
import payment.navigation.AuthenticationNavigator
import app.navigation7.NavigationRoute
import app.navigation7.RouteHandler
import app.navigation7.RouteSource

internal class LoginRouteHandler(private val authenticationNavigator: AuthenticationNavigator) : RouteHandler {

    /**
     * Only WEB_MIDDLEWARE maps to Webview; every other source becomes NotDefined.
     */
    private fun toPageSource(source: RouteSource): AuthOrigin = when (source) {
        RouteSource.WEB_MIDDLEWARE -> AuthOrigin.Webview
        else -> AuthOrigin.NotDefined
    }

    override fun handle(route: NavigationRoute, source: RouteSource): Boolean {
        if (route !is LoginRoute) return false

        val args = AuthenticationArgs(
            authOrigin = toPageSource(source)
        )

        authenticationNavigator.openDestination(args)
        return true
    }
}
