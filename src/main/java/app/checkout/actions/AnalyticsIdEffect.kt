/*
 * Checkout action that reports the stored identifier as a new order to the duplicate-prevention
 * router; the cart argument is ignored.
 */
package app.checkout.actions

import app.cart.CartModel
import app.events2.EventsRouterRegistry

class AnalyticsIdEffect(
    private val belroDexId: String,
) : CheckoutAction2 {
    override suspend fun execute(
        emitters: EventsRouterRegistry,
        cart: CartModel?,
    ) {
        emitters.preventDuplicationEventsRouter.trackNewOrder(belroDexId)
    }
}
