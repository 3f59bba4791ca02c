package app.club

import app.navigation7.NavigationRoute

/**
 * Route to a club subscription's usage statement; [id] is the subscription id from the uri's "id"
 * query parameter.
 */
data class ClubUsageStatementRoute(val id: String) : NavigationRoute
