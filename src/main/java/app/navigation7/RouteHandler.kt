/*
 * Contract for acting on a parsed route; the Boolean reports the handling outcome.
 */
package app.navigation7

interface RouteHandler {
    fun handle(deeplink: NavigationRoute, source: RouteSource): Boolean
}
