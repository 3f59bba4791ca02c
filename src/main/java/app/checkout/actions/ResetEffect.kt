/*
 * Checkout action that fires the gamified-cashback router's checkout tracking, with no arguments
 * and ignoring the cart.
 */
package app.checkout.actions

import app.cart.CartModel
import app.events2.EventsRouterRegistry

class ResetEffect : CheckoutAction2 {
    override suspend fun execute(
        emitters: EventsRouterRegistry,
        cart: CartModel?,
    ) {
        emitters.gamifiedCashbackDefaultEventsRouter.trackCheckout()
    }
}
