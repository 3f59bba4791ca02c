/*
 * Dispatches a navigation route to the handler registered for its exact runtime class, using a map
 * built lazily from the injected route definitions. handle looks up the class and calls that
 * handler. Each failure case (no handler, handler declined, handler threw) becomes an error log
 * plus a false result.
 */
package app.di.sets

import app.navigation7.NavigationRoute
import app.navigation7.RouteDefinition
import app.navigation7.RouteHandler
import app.navigation7.RouteSource
import error.logging.ErrorLogDispatcher

/**
 * Routes a [NavigationRoute] to its [RouteHandler].
 *
 * Backed by a set of [RouteDefinition]s; the handler map is built on first use.
 */
class NavigationRouter(
    private val navigationRoutePluginProvider: Set<RouteDefinition<*>>,
    ) : RouteDispatcher {
    /**
     * Built once, at the first handle call, from the injected definitions.
     */
    private val handlers: Map<Class<*>, RouteHandler> by lazy { buildHandlerMap() }

    override fun handle(route: NavigationRoute, source: RouteSource): Boolean {
        // Lookup is by exact class, so a route subclass does not match a definition registered for
        // its parent class.
        return handlers[route::class.java]?.let {
            try {
                it.handle(deeplink = route, source = source)
                    .also { handled ->
                        if (!handled) {
                            ErrorLogDispatcher.dispatch(
                                logName = "NavigationRoute",
                                logMessage = "Unable to handle ${route::class.java.name}"
                            )
                        }
                    }
            } catch (e: Exception) {
                ErrorLogDispatcher.dispatch(
                    logName = "NavigationRoute",
                    logMessage = "Exception trying to handle ${route::class.java.name}",
                    params = mapOf("message" to (e.message ?: ""))
                )
                false
            }
        } ?: let {
            ErrorLogDispatcher.dispatch(
                logName = "NavigationRoute",
                logMessage = "No handler for ${route::class.java.name}"
            )
            false
        }
    }

    private fun buildHandlerMap(): Map<Class<*>, RouteHandler> {
        val result = mutableMapOf<Class<*>, RouteHandler>()
        navigationRoutePluginProvider.forEach {
            // If two definitions share a routeType, the one iterated last overwrites the earlier
            // entry.
            result[it.routeType] = it.handler
        }
        return result
    }
}
