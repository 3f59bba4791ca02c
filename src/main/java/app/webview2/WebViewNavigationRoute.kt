/*
 * Navigation route that opens a web page at a URL, with an optional title.
 */
package app.webview2

import app.navigation7.NavigationRoute

data class WebViewNavigationRoute(
    val url: String,
    val title: String?
) : NavigationRoute
