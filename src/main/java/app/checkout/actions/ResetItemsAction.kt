package app.checkout.actions

import app.cart.CartModel
import app.events2.EventsRouterRegistry

class ResetItemsAction : CheckoutAction2 {
    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        // Reports the donation information view; the cart is not used.
        emitters.donationPluginEventsRouter.onDismiss()
    }
}
