package app.providers3

import app.cart.Cart
import app.checkout.mediator.CheckoutUpdateMediator
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.m0_2

class CheckoutFlowProvider(
    private val checkoutMediator: CheckoutUpdateMediator
) : GetCartStateFlowUseCase {
    /**
     * Returns the mediator's cart flow as is.
     */
    override fun invoke(): m0_2<Cart> {
        return checkoutMediator.observeCart().filterNotNull()
    }
}
