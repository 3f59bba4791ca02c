package app.providers3

import app.cart.Cart
import kotlinx.coroutines.flow.m0_2

/**
 * A fun interface, so it can be implemented with a lambda.
 */
fun interface GetCartStateFlowUseCase {
    /**
     * Returns a flow of the current cart
     */
    operator fun invoke(): m0_2<Cart>
}
