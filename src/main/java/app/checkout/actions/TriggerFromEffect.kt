/*
 * Checkout action that passes the stored feed action result unchanged to the items router's
 * trigger tracking; cart is unused.
 */
package app.checkout.actions

import app.cart.CartModel
import app.events2.EventsRouterRegistry
import app.feed.action.FeedActionResult

class TriggerFromEffect(
    private val triggerFrom: FeedActionResult,
) : CheckoutAction2 {
    override suspend fun execute(
        emitters: EventsRouterRegistry,
        cart: CartModel?,
    ) {
        emitters.itemsEventsRouter.trackTrigger(triggerFrom)
    }
}
