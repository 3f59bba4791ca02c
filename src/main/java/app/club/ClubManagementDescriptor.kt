/*
 * Registers the club management route under the pattern "club-management", binding its parser to
 * the handler that opens subscription management.
 */
package app.club

import app.navigation7.RouteDefinition

class ClubManagementDescriptor(
    override val handler: ClubManagementHandler,
    override val parser: ClubManagementUriParser
) : RouteDefinition<ClubManagementRoute> {
    private val routeName = "club-management"
    private val routeClass = ClubManagementRoute::class.java
    override val routeType get() = routeClass
    override val pattern get() = routeName
}
