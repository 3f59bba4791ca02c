/*
 * Checkout action that fires the merchant router's argument-less track call, ignoring the cart.
 */
package app.checkout.actions

import app.cart.CartModel
import app.events2.EventsRouterRegistry

class ClearEffect : CheckoutAction2 {
    override suspend fun execute(
        emitters: EventsRouterRegistry,
        cart: CartModel?,
    ) {
        emitters.merchantEventsRouter.track()
    }
}
