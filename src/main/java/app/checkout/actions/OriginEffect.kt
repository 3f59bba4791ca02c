/*
 * Checkout action that forwards the origin and access point to the delivery-methods router's
 * access-point tracking; the cart argument is not used.
 */
package app.checkout.actions

import app.cart.CartModel
import app.deliverymethods.DeliveryMethodsTracker
import app.events2.EventsRouterRegistry

class OriginEffect(
    private val origin: DeliveryMethodsTracker.Origin,
    private val accessPoint: DeliveryMethodsTracker.AccessPoint,
) : CheckoutAction2 {
    override suspend fun execute(
        emitters: EventsRouterRegistry,
        cart: CartModel?,
    ) {
        emitters.deliveryMethodsEventsRouter.trackAccessPoint(origin, accessPoint)
    }
}
