package app.navigation7

/**
 * A destination that a deep link or an action URI resolves to; each kind of screen has its own
 * route class, and a [RouteHandler] opens it.
 */
interface NavigationRoute
