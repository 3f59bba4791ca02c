/*
 * Checkout action that reports a fee by name, always tagged with the checkout screen's event name,
 * ignoring the cart.
 */
package app.checkout.actions

import app.cart.CartModel
import app.events2.EventsRouterRegistry
import app.order.tracking2.AnalyticsScreen

class FeeEffect(
    private val feeName: String,
) : CheckoutAction2 {
    override suspend fun execute(
        emitters: EventsRouterRegistry,
        cart: CartModel?,
    ) {
        emitters.summaryEventsRouter.trackFee(feeName, AnalyticsScreen.CHECKOUT.eventName)
    }
}
