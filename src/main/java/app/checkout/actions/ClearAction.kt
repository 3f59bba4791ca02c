package app.checkout.actions

import app.cart.CartModel
import app.events2.EventsRouterRegistry

/**
 * Reports the items' context menu as opened; the cart is not used.
 */
class ClearAction : CheckoutAction2 {
    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        emitters.itemsEventsRouter.trackCartOpened()
    }
}
