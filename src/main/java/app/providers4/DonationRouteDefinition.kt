/*
 * Binds the donations pattern to DonationRoute and to the parser and handler that resolve and open
 * it.
 */
package app.providers4

import app.navigation7.RouteDefinition

class DonationRouteDefinition(
    override val handler: DonationRouteHandler,
    override val parser: DonationRouteParser
) : RouteDefinition<DonationRoute> {
    override val pattern: String = "donations"
    override val routeType: Class<DonationRoute> = DonationRoute::class.java
}
