/*
 * Returns the mediator's current cart, throwing IllegalStateException with "No current cart" when
 * it is null.
 */
package app.providers3

import app.cart.Cart
import app.checkout.mediator.CheckoutUpdateMediator

class CheckoutSessionProvider(
    private val checkoutMediator: CheckoutUpdateMediator
) : GetCurrentCheckout {
    override suspend fun invoke(): Cart {
        return checkNotNull(checkoutMediator.getCurrentCart()) { "No current cart" }
    }
}
