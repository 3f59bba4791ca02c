/*
 * Registers club detail routes under the pattern "club-detail", pairing the id-query parser with
 * the handler that opens the club subscription.
 */
package app.club

import app.navigation7.RouteDefinition

class ClubDetailDescriptor(
    override val handler: ClubDetailHandler,
    override val parser: ClubDetailUriParser
) : RouteDefinition<ClubDetailRoute> {
    private val routeName = "club-detail"
    private val routeClass = ClubDetailRoute::class.java
    override val routeType get() = routeClass
    override val pattern get() = routeName
}
