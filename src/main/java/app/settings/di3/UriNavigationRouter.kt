/*
 * Implements NavigationResolver by passing the URI straight to NavigationRouteParser and returning
 * its result, null included, unchanged.
 */
package app.settings.di3

import app.injection.di.NavigationRouteParser
import app.navigation7.NavigationRoute

class UriNavigationRouter(
    private val navigationMapper: NavigationRouteParser,
) : NavigationResolver {

    override fun resolve(uri: String): NavigationRoute? {
        return navigationMapper.parse(uri = uri)
    }

}
