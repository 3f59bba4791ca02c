package app.discovery.page2

import app.navigation7.NavigationRoute

/**
 * Route to a discovery page, identified by the page id read from the deeplink.
 */
data class PageRoute(val id: String) : NavigationRoute
