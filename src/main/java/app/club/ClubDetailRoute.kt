package app.club

import app.navigation7.NavigationRoute

/**
 * Route to a club subscription's detail screen; [id] is the subscription id from the uri's "id"
 * query parameter.
 */
data class ClubDetailRoute(val id: String) : NavigationRoute
