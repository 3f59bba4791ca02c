/*
 * Declares how a help entry point becomes the route string carried as orderStatusRoute in the help
 * parameters.
 */
package app.help

import app.help2.HelpEntryPoint

interface OrderStatusRouteUseCase {
    fun getNavigationRoute(accessPoint: HelpEntryPoint): String
}
