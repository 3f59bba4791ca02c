package app.webview.routing

import app.navigation7.NavigationRoute

/**
 * Opens the given url in the browser; parsed from the "url" query parameter of a browser route.
 */
data class BrowserRoute(val url: String) : NavigationRoute
