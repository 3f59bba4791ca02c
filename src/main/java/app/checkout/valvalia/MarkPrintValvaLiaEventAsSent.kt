/*
 * Clears shouldSendPrintValvaLiaEvent in the offline cart's valvaLia state. It does this by
 * handing updateCheckout a transform that rebuilds the checkout through nested data-class copies.
 */
package app.checkout.valvalia

import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry

class MarkPrintValvaLiaEventAsSent(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry
) : BaseCheckoutUseCase(), ValvaLiaEventMarker {
    /**
     * Expose the injected mediator and registry under the names BaseCheckoutUseCase declares.
     */
    override val cartRepository: CheckoutUpdateMediator get() = checkoutMediator
    override val checkoutGateway: EventsRouterRegistry get() = eventEmittersHolder

    /**
     * Repeating the call when the flag is already false yields an equal state.
     */
    override suspend fun invoke(updateCheckoutHandler: UpdateCheckoutHandler) = updateCheckout(
        updateCheckoutHandler
    ) {
        // Only shouldSendPrintValvaLiaEvent changes; the rest of the driver tip and cart is
        // copied as is.
        copy(
            offlineCart = offlineCart.copy(
                valvaLia = offlineCart.valvaLia.copy(
                    shouldSendPrintValvaLiaEvent = false
                )
            )
        )
    }
}
