package app.discovery.page2

import app.navigation7.RouteDefinition

/**
 * Route definition for discovery pages, matched by the "page" pattern.
 */
class PageRouteDescriptor(
    override val handler: PageRouteHandler,
    override val parser: PageUriParser
) : RouteDefinition<PageRoute> {

    /**
     * Exposes the runtime class so the route type can be matched without reified generics.
     */
    override val routeType: Class<PageRoute> = PageRoute::class.java

    override val pattern: String = "page"
}
