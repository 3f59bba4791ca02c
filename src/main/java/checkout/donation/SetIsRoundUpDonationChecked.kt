/*
 * Records whether the round-up donation option is checked on the offline cart's donation. It gives
 * the injected mediator and registry to the base class, then passes the caller's handler and a
 * copy lambda to updateCart.
 */
package checkout.donation

import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry

class SetIsRoundUpDonationChecked(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry
) :
    BaseCheckoutUseCase(),
    SetRoundUpDonationCheckedUseCase {

    override val cartRepository: CheckoutUpdateMediator
        get() = checkoutMediator

    override val checkoutGateway: EventsRouterRegistry
        get() = eventEmittersHolder

    override suspend fun setRoundUpDonationChecked(
        updateCheckoutHandler: UpdateCheckoutHandler,
        isRoundUpChecked: Boolean
    ) {
        // Only isRoundUpChecked changes; the selected value and the other donation fields stay as
        // they were.
        updateCart(updateCheckoutHandler, update = { cart ->
            cart.copy(
                offlineCart = cart.offlineCart.copy(
                    donation = cart.offlineCart.donation.copy(isRoundUpChecked = isRoundUpChecked))
            )
        })
    }
}
