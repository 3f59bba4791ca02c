/*
 * Turns off the offline cart's shouldSendPrintDonationEvent flag through the base class's
 * updateCart and leaves every other cart and donation field as it was.
 */
package checkout.donation

import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry

class MarkPrintDonationEventAsSent(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry
) :
    BaseCheckoutUseCase(),
    MarkPrintDonationEventAsSentUseCase {

    /**
     * These overrides hand the injected mediator and registry to the base class through its
     * cartRepository and checkoutGateway members.
     */
    override val cartRepository: CheckoutUpdateMediator
        get() = checkoutMediator

    override val checkoutGateway: EventsRouterRegistry
        get() = eventEmittersHolder

    override suspend fun markPrintEventAsSent(updateCheckoutHandler: UpdateCheckoutHandler) {
        updateCart(updateCheckoutHandler, update = { cart ->
            cart.copy(
                offlineCart = cart.offlineCart.copy(
                    donation = cart.offlineCart.donation.copy(shouldSendPrintDonationEvent = false))
            )
        })
    }
}
