/*
 * Reports a click on delivery info, labelling the delivery method for the access point given at
 * construction.
 */
package app.checkout.actions

import app.cart.CartModel
import app.deliverymethods.DeliveryMethodsTracker
import app.events2.EventsRouterRegistry
import java.util.Locale

internal class ShippingMethodAction(
    private val methodId: String,
    private val isSchedule: Boolean,
    private val accessPoint: DeliveryMethodsTracker.ClickType,
) : CheckoutAction2 {
    override suspend fun execute(emitters: EventsRouterRegistry, cart: CartModel?) {
        emitters.deliveryMethodsEventsRouter.trackInfoClick(
            accessPoint = accessPoint,
            deliveryInfo = methodName(),
        )
    }

    /**
     * A scheduled method is always labelled "Scheduled". Otherwise the id is lowercased with the
     * default locale and its first letter capitalized, so "EXPRESS" becomes "Express".
     */
    private fun methodName(): String =
        when (isSchedule) {
            true -> "Scheduled"
            else -> methodId.lowercase(Locale.getDefault()).capitalize()
        }
}
