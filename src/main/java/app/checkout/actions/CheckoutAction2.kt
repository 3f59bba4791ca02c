/*
 * Common suspend contract that every checkout analytics action implements; the cart may be null.
 */
package app.checkout.actions

import app.cart.CartModel
import app.events2.EventsRouterRegistry

interface CheckoutAction2 {
    suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?)
}
