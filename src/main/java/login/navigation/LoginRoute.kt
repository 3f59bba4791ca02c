/*
 * A stateless singleton that marks the login destination and carries no parameters.
 */
package login.navigation

import app.navigation7.NavigationRoute

internal object LoginRoute : NavigationRoute
