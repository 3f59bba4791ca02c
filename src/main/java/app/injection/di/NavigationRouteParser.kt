/*
 * Turns a navigation URI into a route, or null when that fails.
 */
package app.injection.di

import app.navigation7.NavigationRoute

interface NavigationRouteParser {
    fun parse(uri: String): NavigationRoute?
}
