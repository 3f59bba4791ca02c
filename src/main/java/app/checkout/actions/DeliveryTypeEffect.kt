package app.checkout.actions

import app.cart.CartModel
import app.cart.DeliveryModel2
import app.events2.EventsRouterRegistry
import java.util.Locale

class DeliveryTypeEffect(
    private val deliveryMode: DeliveryModel2.DeliveryMode,
    private val deliveryType: String,
    private val isOnDemand: Boolean,
) : CheckoutAction {
    override suspend fun execute(
        emitters: EventsRouterRegistry,
        cart: CartModel?,
    ) {
        emitters.deliveryMethodsEventsRouter.trackDeliverySelected(
            deliveryMode = deliveryMode.name.lowercase(Locale.ROOT),
            deliveryType = deliveryType.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase() },
            scheduled = !isOnDemand,
        )
    }
}
