/*
 * Sets the account on the cart's customer. It passes a copy transform and the given handler to the
 * inherited updateCheckout.
 */
package app.checkout.account

import app.cart.AccountModel
import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry

class SetAccountUseCaseImpl(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry,
) : BaseCheckoutUseCase(), SetAccountUseCase {

    /**
     * Both overrides hand the base class its dependencies, taken straight from the constructor
     * arguments.
     */
    override val cartRepository: CheckoutUpdateMediator get() = checkoutMediator

    override val checkoutGateway: EventsRouterRegistry get() = eventEmittersHolder

    override suspend fun setAccount(updateCheckoutHandler: UpdateCheckoutHandler, account: AccountModel?) {
        updateCheckout(updateCheckoutHandler) {
            // The nested data class copies replace only customer.account, and every other field
            // keeps its value. Passing a null account clears it.
            copy(
                onlineCart = onlineCart.copy(
                    customer = onlineCart.customer.copy(account = account)
                )
            )
        }
    }
}
