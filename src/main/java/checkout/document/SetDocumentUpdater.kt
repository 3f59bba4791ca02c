/*
 * Writes a selected document number into the offline cart's customer by reusing the base checkout
 * update flow. The two overridden properties supply the base class with its mediator and event
 * registry, and updateDocument passes the caller's handler and a copy-based transform to
 * updateCart.
 */
package checkout.document

import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry

internal class SetDocumentUpdater(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry
) : BaseCheckoutUseCase(), DocumentUpdater {

    override val cartRepository: CheckoutUpdateMediator get() = checkoutMediator

    override val checkoutGateway: EventsRouterRegistry get() = eventEmittersHolder

    override suspend fun updateDocument(
        updateCheckoutHandler: UpdateCheckoutHandler,
        selectedDocumentNumber: String
    ) {
        // Each nested level is rebuilt with copy, so only selectedDocumentNumber changes and every
        // other checkout, cart and customer field is carried over.
        updateCart(updateCheckoutHandler) { checkout ->
            checkout.copy(
                offlineCart = checkout.offlineCart.copy(
                    customer = checkout.offlineCart.customer.copy(
                        selectedDocumentNumber = selectedDocumentNumber
                    )
                )
            )
        }
    }
}
