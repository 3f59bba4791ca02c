/*
 * Checkout action that reports the selected delivery mode and type, and whether delivery was
 * scheduled.
 */
package app.checkout.actions

import app.cart.DeliveryModel
import app.cart.CartModel
import app.cart.DeliveryModel2
import app.events2.EventsRouterRegistry
import java.util.Locale

class DeliveryTypeEffect(
    private val deliveryMode: DeliveryModel.DeliveryMode3,
    private val deliveryType: String,
    private val isOnDemand: Boolean,
) : CheckoutAction2 {
    override suspend fun execute(
        emitters: EventsRouterRegistry,
        cart: CartModel?,
    ) {
        emitters.deliveryMethodsEventsRouter.trackDeliverySelected(
            deliveryMode = deliveryMode.name.lowercase(Locale.ROOT),
            deliveryType = deliveryType.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase() },
            scheduleDelivery = !isOnDemand,
        )
    }
}
