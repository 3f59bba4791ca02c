/*
 * Sends a clear-bag event keyed by the cart's analytics id, and sends nothing when the cart or
 * that id is null.
 */
package app.checkout.actions

import app.analytics8.ClearBag
import app.cart.CartModel
import app.events2.EventsRouterRegistry

class CartIdAction : CheckoutAction2 {
    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        cart?.analyticsId?.let { orderId ->
            emitters.checkoutEventsRouter.trackClearBag(
                ClearBag(cartId = orderId),
            )
        }
    }
}
