package app.checkout.actions

import app.cart.CartModel
import app.events2.EventsRouterRegistry

class ResetAction : CheckoutAction2 {
    /**
     * Resets the payment method router; the cart is not used.
     */
    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        emitters.paymentMethodEventsRouter.reset()
    }
}
