/*
 * Contract for turning a URI string into a NavigationRoute, which may be null.
 */
package app.settings.di3

import app.navigation7.NavigationRoute

interface NavigationResolver {

    fun resolve(uri: String): NavigationRoute?

}
