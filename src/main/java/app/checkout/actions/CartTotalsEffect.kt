/*
 * Checkout action that reports checkout creation with the cart's analytics id, a plugin
 * description as design id, and the design name.
 */
package app.checkout.actions

import app.analytics8.CreateCheckout
import app.cart.CartModel
import app.errors.describePlugins
import app.events2.EventsRouterRegistry

class CartTotalsEffect : CheckoutAction2 {
    override suspend fun execute(
        emitters: EventsRouterRegistry,
        cart: CartModel?,
    ) {
        emitters.checkoutEventsRouter.trackCreateCheckout(
            createCheckout =
                CreateCheckout(
                    cartId = cart?.analyticsId ?: "",
                    designId = cart?.configuration?.describePlugins() ?: "",
                    designName = cart?.configuration?.designName ?: "",
                ),
        )
    }
}
