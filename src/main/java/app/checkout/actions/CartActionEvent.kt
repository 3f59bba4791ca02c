/*
 * Sends a checkout pending-action event built only from the cart id and action type given at
 * construction; the cart passed to execute is ignored.
 */
package app.checkout.actions

import app.analytics8.CheckoutPendingAction
import app.cart.CartModel
import app.events2.EventsRouterRegistry

class CartActionEvent(
    private val cartId: String,
    private val action: CheckoutPendingAction.PendingActionType,
) : CheckoutAction2 {
    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        emitters.checkoutEventsRouter.trackCheckoutPendingAction(
            buildEvent(),
        )
    }

    private fun buildEvent(): CheckoutPendingAction = CheckoutPendingAction(cartId, action)
}
