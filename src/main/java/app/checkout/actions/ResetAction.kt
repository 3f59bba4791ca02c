package app.checkout.actions

import app.cart.CartModel
import app.events2.EventsRouterRegistry

class ResetAction : CheckoutAction2 {
    /**
     * Reports the payment confirmation view; the cart is not used.
     */
    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        emitters.paymentMethodEventsRouter.trackFasterEvent()
    }
}
