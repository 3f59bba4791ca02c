/*
 * Tracks access from "checkout" with the cart configuration's id, which is null when the cart or
 * configuration is null.
 */
package app.checkout.actions

import app.cart.CartModel
import app.events2.EventsRouterRegistry

class CheckoutStartedEvent : CheckoutAction2 {

    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        emitters.bridaNixEventsRouter.trackAccess(
            from = "checkout",
            checkoutId = cart?.configuration?.id
        )
    }
}
