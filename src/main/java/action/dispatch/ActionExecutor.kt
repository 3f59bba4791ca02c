/*
 * Contract for running the action for an order state, which may be null.
 */
package action.dispatch

import app.order.action.OrderState

interface ActionExecutor {
    fun executeAction(action: OrderState?)
}
