/*
 * Registers club usage statement routes under the pattern "club-usage-statement", binding the
 * id-query parser to the handler that opens the statement.
 */
package app.club

import app.navigation7.RouteDefinition

class ClubUsageStatementDescriptor(
    override val handler: ClubUsageStatementHandler,
    override val parser: ClubUsageStatementUriParser
) : RouteDefinition<ClubUsageStatementRoute> {
    private val routeName = "club-usage-statement"
    private val routeClass = ClubUsageStatementRoute::class.java
    override val routeType get() = routeClass
    override val pattern get() = routeName
}
