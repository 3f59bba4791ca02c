/*
 * Resolves navigation URIs by looking up a route parser keyed by the URI's host, which UriParser
 * extracts. The host-to-parser table is built lazily from the injected definitions. Duplicate
 * checking, and any exception it throws, therefore happens on the first parse call rather than at
 * construction. Failed lookups are logged and returned as null.
 */
package app.injection.di

import app.build.BuildFilter
import app.navigation7.NavigationRoute
import app.navigation7.RouteDefinition
import app.navigation7.RouteParser
import app.routing.uri.UriParser
import error.logging.ErrorLogDispatcher
import navigationplugin.DuplicatePluginException

internal class NavigationRouteParserImpl(
    private val navigationRoutePluginProvider: Set<@JvmSuppressWildcards RouteDefinition<*>>,
    private val routeUriParser: UriParser,
    private val isInternalBuildVariant: BuildFilter,
) : NavigationRouteParser, RouteParser {

    private val routes: Map<String, RouteParser> by lazy { buildRoutes() }

    override fun parse(uri: String): NavigationRoute? {
        val parser = routes[routeUriParser.parseHost(uri)]
        val route = parser?.parse(uri)
        // The log says whether the host had no parser or its parser rejected the URI; in both
        // cases null is returned.
        if (route == null) {
            val message = if (parser == null) "No parser for $uri" else "Unable to parse $uri"
            ErrorLogDispatcher.dispatch("NavigationRoute", message, null)
        }
        return route
    }

    private fun buildRoutes(): Map<String, RouteParser> {
        // Check for duplicated plugins by identifier
        val distinctPlugins = navigationRoutePluginProvider.distinctBy { plugin -> plugin.pattern }

        // For example, patterns a, a, b give two distinct plugins, so [a] is reported as
        // duplicated and the first a in set order is kept.
        if (distinctPlugins.size < navigationRoutePluginProvider.size) {
            val duplicatedIdentifiers =
                (navigationRoutePluginProvider subtract distinctPlugins).map { it.pattern }
            val errorMessage = "The following plugins identifiers are duplicated: $duplicatedIdentifiers"

            // Internal builds fail fast; other builds log the problem and keep the first plugin
            // for each pattern.
            if (isInternalBuildVariant()) {
                throw DuplicatePluginException(errorMessage)
            } else {
                ErrorLogDispatcher.dispatch("NavigationRoute", errorMessage, null)
            }
        }

        return distinctPlugins.associate { real ->
            real.pattern to real.parser
        }
    }
}
