/*
 * Checkout action that reports bag creation from the cart's analytics id, configuration id name
 * and merchant UUID.
 */
package app.checkout.actions

import app.analytics8.CreateBag
import app.cart.CartModel
import app.events2.EventsRouterRegistry
import app.order.extensions.merchantUuid

class CartSummaryEffect : CheckoutAction2 {
    override suspend fun execute(
        emitters: EventsRouterRegistry,
        cart: CartModel?,
    ) {
        emitters.checkoutEventsRouter.trackCreateBag(
            createBag =
                CreateBag(
                    cartId = cart?.analyticsId ?: "",
                    checkoutType = cart?.configuration?.id?.name ?: "",
                    frnUuid = cart.merchantUuid(),
                ),
        )
    }
}
