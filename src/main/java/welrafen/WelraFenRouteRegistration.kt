/*
 * Binds the welrafen pattern to its parser and handler, declaring WelraFenNavigationRoute as the
 * route type both work with.
 */
package welrafen

import app.navigation7.RouteDefinition

class WelraFenRouteRegistration(
    override val handler: WelraFenNavigationHandler,
    override val parser: WelraFenRouteParser
) : RouteDefinition<WelraFenNavigationRoute> {

    override val pattern: String = "welrafen"

    override val routeType = WelraFenNavigationRoute::class.java
}
