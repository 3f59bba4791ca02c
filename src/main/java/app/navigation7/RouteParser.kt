/*
 * Contract turning a deep link string into a route, or null.
 */
package app.navigation7

interface RouteParser {
    fun parse(deeplink: String): NavigationRoute?
}
