package app.checkout.actions

import app.cart.CartModel
import app.events2.EventsRouterRegistry

class ClearStateAction : CheckoutAction2 {
    /**
     * Reports the change of payment method; the cart is not used.
     */
    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        emitters.paymentMethodEventsRouter.trackAmplitudeAndFasterEvent()
    }
}
