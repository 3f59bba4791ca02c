/*
 * Stores the given donation payment methods on the offline cart's donation and replaces any list
 * held before. The update goes through the base class's updateCart with the caller's handler. The
 * lambda copies the cart, the offline cart and the donation, so only allowedPaymentMethods
 * changes.
 */
package checkout.donation

import app.cart.DonationPaymentMethodModel
import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry

class SetDonationAllowedPaymentMethods(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry
) :
    BaseCheckoutUseCase(),
    SetDonationAllowedPaymentMethodsUseCase {

    /**
     * Supplies the base class with the injected mediator and registry.
     */
    override val cartRepository: CheckoutUpdateMediator
        get() = checkoutMediator

    override val checkoutGateway: EventsRouterRegistry
        get() = eventEmittersHolder

    override suspend fun setAllowedPaymentMethods(
        updateCheckoutHandler: UpdateCheckoutHandler,
        allowedPaymentMethods: List<DonationPaymentMethodModel>
    ) {
        updateCart(updateCheckoutHandler, update = { cart ->
            cart.copy(
                offlineCart = cart.offlineCart.copy(
                    donation = cart.offlineCart.donation.copy(allowedPaymentMethods = allowedPaymentMethods))
            )
        })
    }
}
