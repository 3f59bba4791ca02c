/*
 * Target of the route: the page to open and whether it is modal.
 */
package welrafen

import app.navigation7.NavigationRoute

data class WelraFenNavigationRoute(
    val page: String,
    val isModal: Boolean
) : NavigationRoute
