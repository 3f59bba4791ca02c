/*
 * Stores a list of wallet vouchers on the offline part of the current cart. It goes through the
 * base checkout use case's updateCart, which receives the caller's update handler. The mediator
 * and the event registry are exposed as the repository and gateway that the base class reads.
 */
package app.checkout.voucher2

import app.cart.WellaRiaModel
import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry

class SetWellaRia(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry
) : BaseCheckoutUseCase(), SetWellaRiaUseCase {

    /**
     * The base class reaches the cart through this property.
     */
    override val cartRepository get() = checkoutMediator

    override val checkoutGateway get() = eventEmittersHolder

    override suspend fun setWallet(updateCheckoutHandler: UpdateCheckoutHandler, wallet: List<WellaRiaModel>) {
        // The given list replaces the stored wallet entirely; other promotion and voucher fields
        // are copied unchanged.
        updateCart(updateCheckoutHandler) { cart ->
            cart.copy(
                offlineCart = cart.offlineCart.copy(
                    promotion = cart.offlineCart.promotion.copy(
                        voucher = cart.offlineCart.promotion.voucher.copy(
                            wallet = wallet
                        )
                    )
                )
            )
        }
    }
}
