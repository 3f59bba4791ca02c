/*
 * Marks the current cart's offline voucher state as having skipped benefits, using the base
 * checkout use case's updateCart. It supplies the checkout mediator and the event registry to the
 * base class as its repository and gateway.
 */
package app.checkout.voucher2

import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry

class SkipBenefits(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry
) : BaseCheckoutUseCase(), SkipBenefitsUseCase {
    /**
     * These overrides give the base updateCart its cart store and event registry.
     */
    override val cartRepository get() = checkoutMediator

    override val checkoutGateway get() = eventEmittersHolder

    /**
     * Each call sets skipBenefits to true. No method here resets it to false.
     */
    override suspend fun skipBenefits(updateCheckoutHandler: UpdateCheckoutHandler) {
        // Passes false as the second argument, unlike SetWellaRia, which uses the handler's
        // default; keep this difference when changing either call.
        updateCart(updateCheckoutHandler, false) { cart ->
            cart.copy(
                offlineCart = cart.offlineCart.copy(
                    promotion = cart.offlineCart.promotion.copy(
                        voucher = cart.offlineCart.promotion.voucher.copy(
                            skipBenefits = true,
                        ),
                    ),
                ),
            )
        }
    }
}
