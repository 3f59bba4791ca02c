/*
 * Registers club checkout routes under the pattern "club", pairing the segment-based checkout
 * parser with the multi-offer-aware handler.
 */
package app.club

import app.navigation7.RouteDefinition

class ClubRouteDescriptor(
    override val handler: ClubCheckoutHandler,
    override val parser: ClubCheckoutUriParser
) : RouteDefinition<ClubCheckoutRoute> {
    private val routeName = "club"
    private val routeClass = ClubCheckoutRoute::class.java
    override val routeType get() = routeClass
    override val pattern get() = routeName
}
