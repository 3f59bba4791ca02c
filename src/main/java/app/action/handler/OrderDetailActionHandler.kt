/*
 * Opens order details for an AddToBagAction, passing the action's order id and the HOME access
 * point; other action types return false.
 */
package app.action.handler

import app.action.CardAction
import app.action2.AddToBagAction
import app.catalog.context.CardStackAttributes
import service.di.OrderDetailNavigator
import service.di.OrderDetailsAccessPoint

class OrderDetailActionHandler(
    private val orderDetailNavigator: OrderDetailNavigator
) : ActionHandler2 {

    override fun handle(action: CardAction, attributes: CardStackAttributes): Boolean {
        return when (action) {
            is AddToBagAction -> {
                // The access point is fixed to HOME whatever screen context the attributes carry.
                orderDetailNavigator.openOrderDetails(
                    orderUuid = action.orderId,
                    accessPoint = OrderDetailsAccessPoint.HOME
                )
                true
            }
            else -> false
        }
    }
}
