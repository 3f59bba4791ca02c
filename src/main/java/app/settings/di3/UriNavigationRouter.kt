package app.settings.di3

import app.injection.di.RouteParser
import app.navigation7.NavigationRoute

/**
 * Delegates resolution unchanged to the injected RouteParser; no parsing or fallback happens here.
 */
class UriNavigationRouter(
    private val navigationMapper: RouteParser,
) : NavigationResolver {

    override fun resolve(uri: String): NavigationRoute {
        return navigationMapper.resolve(uri = uri)
    }

}
