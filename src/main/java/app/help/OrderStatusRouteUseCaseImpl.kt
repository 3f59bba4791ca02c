/*
 * Chooses a DeepLinkRoute for the help page. WAITING and WAITING_CANCEL_ORDER get the dismiss
 * route, and every other entry point gets the order-status route.
 */
package app.help

import app.help2.DeepLinkRoute
import app.help2.HelpEntryPoint

class OrderStatusRouteUseCaseImpl : OrderStatusRouteUseCase {
    private fun isDismissAccessPoint(accessPoint: HelpEntryPoint): Boolean {
        // A two-item list is built on each call. Any entry point outside it, for example
        // ORDER_LIST, yields NAV_ORDER_STATUS.
        return accessPoint in listOf(HelpEntryPoint.WAITING, HelpEntryPoint.WAITING_CANCEL_ORDER)
    }

    override fun getNavigationRoute(accessPoint: HelpEntryPoint): String {
        return if (isDismissAccessPoint(accessPoint)) {
            DeepLinkRoute.NAV_DISMISS.route
        } else {
            DeepLinkRoute.NAV_ORDER_STATUS.route
        }
    }
}
