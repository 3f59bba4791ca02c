/*
 * Sets the chosen payment source on the cart and, in the same update, replaces the payment's
 * additional parameters with freshly fetched 3DS data. It calls BaseCheckoutUseCase.updateCart
 * with updateOnlyLocal = true. The mediator and registry are exposed to the base class through the
 * overridden properties.
 */
package app.services.di

import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry
import app.payment5.PaymentSourceModel
import checkout.threeds.ThreeDsAdditionalDataProvider

class SetSelectedPaymentMethod(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry,
    private val threeDsService: ThreeDsAdditionalDataProvider
) : BaseCheckoutUseCase(), SetSelectedPaymentMethodUseCase {
    
    override val cartRepository: CheckoutUpdateMediator get() = checkoutMediator
    override val checkoutGateway: EventsRouterRegistry get() = eventEmittersHolder
    
    override suspend fun setSelectedPaymentMethod(
            updateCheckoutHandler: UpdateCheckoutHandler,
            paymentSource: PaymentSourceModel) {
        // Earlier additionalParameters are dropped, not merged, including caller entries that the
        // retry use case may have stored. Only the 3DS data remains, for example {a=1} becomes
        // whatever the provider returns.
        val threeDsAdditionalParams = threeDsService.getThreeDsAdditionalData(isCheckoutFlow = true)
        updateCart(
            updateCheckoutHandler = updateCheckoutHandler,
            updateOnlyLocal = true,
            update = { cart ->
                cart.copy(offlineCart = cart.offlineCart.copy(
                        payment = cart.offlineCart.payment.copy(
                        paymentSource = paymentSource,
                        additionalParameters = threeDsAdditionalParams
                )))
            }
        )
    }
}
