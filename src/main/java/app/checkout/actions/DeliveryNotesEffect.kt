package app.checkout.actions

import app.cart.CartModel
import app.cart.OfflineDeliveryModel
import app.events2.EventsRouterRegistry

class DeliveryNotesEffect(
    private val deliveryNotes: OfflineDeliveryModel.OfflineDeliveryNotesCarousel,
) : CheckoutAction {
    override suspend fun execute(
        emitters: EventsRouterRegistry,
        cart: CartModel?,
    ) {
        // Options are joined with commas; a missing configuration sends null rather than an empty
        // list.
        emitters.deliveryNotesCarouselEventsRouter.track(
            deliveryNoteOptions =
                deliveryNotes.configuration
                    ?.options
                    ?.joinToString(",") { it.text },
            selectedDeliveryNote = deliveryNotes.selectedOption?.text ?: "",
            deliveryMode = cart?.configuration?.id?.name,
        )
    }
}
