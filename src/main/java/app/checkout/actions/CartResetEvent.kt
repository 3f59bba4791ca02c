package app.checkout.actions

import app.cart.CartModel
import app.events2.EventsRouterRegistry

/**
 * Reports the donation plugin as printed. The cart is not used.
 */
class CartResetEvent : CheckoutAction2 {

    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        emitters.donationPluginEventsRouter.onRetry()
    }
}
