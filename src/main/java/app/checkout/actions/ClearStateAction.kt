package app.checkout.actions

import app.cart.CartModel
import app.events2.EventsRouterRegistry

class ClearStateAction : CheckoutAction2 {
    /**
     * Clears the payment method router's state; the cart is not used.
     */
    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        emitters.paymentMethodEventsRouter.clearState()
    }
}
