/*
 * Contract tying a route pattern and parser to its route type and handler.
 */
package app.navigation7

interface RouteDefinition<T : NavigationRoute> {
    val parser: RouteParser
    val pattern: String
    val routeType: Class<T>
    val handler: RouteHandler
}
