/*
 * Marks the checkout order as confirmed by the customer. It hands the base class's updateCart a
 * transform that returns a copy of the cart with isPurchaseConfirmedByCustomer set to true.
 */
package app.checkout12

import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry

internal class ConfirmOrderAndExecutePurchase(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry
) : BaseCheckoutUseCase(), ConfirmPurchaseUseCase {

    /**
     * These overrides only expose the constructor arguments to BaseCheckoutUseCase under its
     * property names.
     */
    override val cartRepository: CheckoutUpdateMediator get() = checkoutMediator
    override val checkoutGateway: EventsRouterRegistry get() = eventEmittersHolder

    override suspend fun confirmPurchase(updateCheckoutHandler: UpdateCheckoutHandler) {
        // The nested copy calls leave the order flag as the only change and carry the rest of the
        // cart and offline cart over.
        updateCart(updateCheckoutHandler, updateOnlyLocal = false) { cart ->
            cart.copy(offlineCart = cart.offlineCart.copy(
                order = cart.offlineCart.order.copy(isPurchaseConfirmedByCustomer = true)
            ))
        }
    }
}
