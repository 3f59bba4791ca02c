/*
 * Stateless singleton route; every match is the same instance.
 */
package app.club

import app.navigation7.NavigationRoute

object ClubManagementRoute: NavigationRoute
