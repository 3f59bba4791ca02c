/*
 * Checkout action that reports whether a delivery mode is available, collapsing the mode to one of
 * two lowercase labels.
 */
package app.checkout.actions

import app.cart.DeliveryModel
import app.cart.CartModel
import app.cart.DeliveryModel2
import app.events2.EventsRouterRegistry
import java.util.Locale

class DeliveryMethodEffect(
    private val isAvailable: Boolean,
    private val deliveryMethodModeModel: DeliveryModel.DeliveryMode3,
) : CheckoutAction2 {
    override suspend fun execute(
        emitters: EventsRouterRegistry,
        cart: CartModel?,
    ) {
        // Takeaway is reported as "takeout", every other mode as "delivery"
        val deliveryMode =
            when (deliveryMethodModeModel) {
                // Any mode added to DeliveryMode3 later falls into the else branch without a
                // compile error.
                DeliveryModel.DeliveryMode3.TAKEAWAY -> "TAKEOUT"
                else -> "DELIVERY"
            }
        // Locale.ROOT keeps the labels identical whatever the device language, e.g. "TAKEOUT"
        // becomes "takeout" even under a Turkish locale.
        emitters.deliveryModeEventsRouter.trackDeliveryMode(isAvailable, deliveryMode.lowercase(Locale.ROOT))
    }

    companion object
}
