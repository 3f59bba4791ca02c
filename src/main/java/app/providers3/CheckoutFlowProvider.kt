/*
 * Exposes the mediator's cart stream as a Flow of carts, dropping null emissions so collectors
 * only receive present carts.
 */
package app.providers3

import app.cart.Cart
import app.checkout.mediator.CheckoutUpdateMediator
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow

class CheckoutFlowProvider(
    private val checkoutMediator: CheckoutUpdateMediator
) : GetCartStateFlowUseCase {
    override fun invoke(): Flow<Cart> {
        return checkoutMediator.observeCart().filterNotNull()
    }
}
