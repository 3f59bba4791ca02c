/*
 * Checkout action that reports the delivery-notes carousel: every offered option text and the
 * selected one.
 */
package app.checkout.actions

import app.cart.CartModel
import app.cart.OfflineDeliveryModel
import app.events2.EventsRouterRegistry

class DeliveryNotesEffect(
    private val deliveryNotes: OfflineDeliveryModel.OfflineDeliveryNotesCarousel,
) : CheckoutAction2 {
    override suspend fun execute(
        emitters: EventsRouterRegistry,
        cart: CartModel?,
    ) {
        emitters.deliveryNotesCarouselEventsRouter.track(
            shownObservation =
                deliveryNotes.configuration
                    ?.options
                    ?.joinToString(",") { it.text },
            observation = deliveryNotes.selectedOption?.text ?: "",
            eventName = cart?.configuration?.id?.name,
        )
    }
}
