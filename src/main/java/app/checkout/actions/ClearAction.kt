package app.checkout.actions

import app.cart.CartModel
import app.events2.EventsRouterRegistry

/**
 * Clears the items router's state; the cart is not used.
 */
class ClearAction : CheckoutAction2 {
    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        emitters.itemsEventsRouter.clear()
    }
}
