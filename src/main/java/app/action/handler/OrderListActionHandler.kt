/*
 * Opens the order list with the HOME access point for any LatestOrdersAction; the action's fields
 * and the attributes are not read, and other actions return false.
 */
package app.action.handler

import app.action.CardAction
import app.action2.LatestOrdersAction
import app.banner3.OrderListNavigator
import app.catalog.context.CardStackAttributes
import merchant.click.AccessPoint

class OrderListActionHandler(
    private val orderListNavigator: OrderListNavigator
) : ActionHandler2 {

    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean {
        return when (action) {
            is LatestOrdersAction -> {
                orderListNavigator.openOrders(AccessPoint.HOME)
                true
            }
            else -> false
        }
    }
}
