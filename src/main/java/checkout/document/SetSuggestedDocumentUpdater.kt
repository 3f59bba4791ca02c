/*
 * Writes a suggested document number into the offline cart's customer through the base checkout
 * update flow. The overridden properties give the base class its mediator and event registry, and
 * updateSuggestedDocument passes the caller's handler and a copy-based transform to updateCart.
 */
package checkout.document

import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry

internal class SetSuggestedDocumentUpdater(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry
) : BaseCheckoutUseCase(), SuggestedDocumentUpdater {

    override val cartRepository: CheckoutUpdateMediator get() = checkoutMediator

    override val checkoutGateway: EventsRouterRegistry get() = eventEmittersHolder

    override suspend fun updateSuggestedDocument(
        updateCheckoutHandler: UpdateCheckoutHandler,
        suggestedDocumentNumber: String
    ) {
        // Only suggestedDocumentNumber is replaced; copy at each level carries every other field
        // over, including selectedDocumentNumber.
        updateCart(updateCheckoutHandler) { checkout ->
            checkout.copy(
                offlineCart = checkout.offlineCart.copy(
                    customer = checkout.offlineCart.customer.copy(
                        suggestedDocumentNumber = suggestedDocumentNumber
                    )
                )
            )
        }
    }
}
