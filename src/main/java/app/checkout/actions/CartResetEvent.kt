package app.checkout.actions

import app.cart.CartModel
import app.events2.EventsRouterRegistry

/**
 * Clears the donation state. The cart is not used.
 */
class CartResetEvent : CheckoutAction2 {

    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        emitters.donationPluginEventsRouter.resetDonation()
    }
}
