/*
 * Retries checkout with a new payment source by merging caller data with freshly fetched 3DS data
 * and writing both onto the cart's payment through the inherited updateCart. The two overridden
 * properties supply BaseCheckoutUseCase with the injected mediator and registry as its
 * cartRepository and checkoutGateway.
 */
package app.services.di

import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry
import app.payment5.PaymentSourceModel
import checkout.threeds.ThreeDsAdditionalDataProvider

class RetryCheckoutWithUpdatedPaymentMethod(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry,
    private val threeDsService: ThreeDsAdditionalDataProvider
) : BaseCheckoutUseCase(), RetryCheckoutUseCase {
    
    override val cartRepository: CheckoutUpdateMediator get() = checkoutMediator
    override val checkoutGateway: EventsRouterRegistry get() = eventEmittersHolder
    
    /**
     * The 3DS fetch completes before updateCart is called, so the merged map is fixed before the
     * cart is touched; an empty additionalData leaves only the 3DS entries.
     */
    override suspend fun retryWithUpdatedPaymentMethod(
        updateCheckoutHandler: UpdateCheckoutHandler,
        paymentSource: PaymentSourceModel,
        additionalData: Map<String, String>
    ) {
        // Merge the given additional data with the latest 3DS data; 3DS entries win on equal keys
        val threeDsAdditionalData = threeDsService.getThreeDsAdditionalData(isCheckoutFlow = true)
        // Map plus keeps the right-hand value on a clash: {a=1, b=2} + {b=3} gives {a=1, b=3}.
        val mergedParameters = additionalData + threeDsAdditionalData
        
        // Billing is not refreshed (local update); only payment source and parameters change.
        updateCart(
            updateCheckoutHandler = updateCheckoutHandler,
            updateOnlyLocal = true,
            update = { cart ->
                cart.copy(offlineCart = cart.offlineCart.copy(
                    payment = cart.offlineCart.payment.copy(
                        paymentSource = paymentSource,
                        additionalParameters = mergedParameters
                    )
                ))
            }
        )
    }
}
