/*
 * Stores the available payment method codes and payment types on the cart's offline payment by
 * calling BaseCheckoutUseCase.updateCart. The injected mediator and registry reach the base class
 * through its overridden properties.
 */
package app.services.di

import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry

class SetAvailablePayments(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry
) : BaseCheckoutUseCase(), SetAvailablePaymentsUseCase {
    
    override val cartRepository: CheckoutUpdateMediator get() = checkoutMediator
    override val checkoutGateway: EventsRouterRegistry get() = eventEmittersHolder
    
    override suspend fun setAvailablePayments(
            updateCheckoutHandler: UpdateCheckoutHandler,
            paymentMethods: List<String>,
            paymentTypes: List<String>) {
        // updateOnlyLocal is not passed here, unlike the payment-source use cases, so updateCart's
        // default applies; both lists replace the old ones outright rather than being merged.
        updateCart(
            updateCheckoutHandler = updateCheckoutHandler,
            update = { cart ->
                cart.copy(offlineCart = cart.offlineCart.copy(
                        payment = cart.offlineCart.payment.copy(
                                availablePaymentMethodCodes = paymentMethods,
                        availablePaymentType = paymentTypes
                )))
            }
        )
    }
}
