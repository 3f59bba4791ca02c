/*
 * Checkout action that reports the stored cart id as a previous order to the duplicate-prevention
 * router, ignoring the cart argument.
 */
package app.checkout.actions

import app.cart.CartModel
import app.events2.EventsRouterRegistry

class CartIdEffect(
    private val cartId: String,
) : CheckoutAction2 {
    override suspend fun execute(
        emitters: EventsRouterRegistry,
        cart: CartModel?,
    ) {
        emitters.preventDuplicationEventsRouter.trackPreviousOrder(cartId)
    }
}
