package app.providers3

import app.cart.Cart
import kotlinx.coroutines.flow.Flow

/**
 * A fun interface, so it can be implemented with a lambda.
 */
fun interface GetCartStateFlowUseCase {
    /**
     * Returns a flow of the current cart
     */
    operator fun invoke(): Flow<Cart>
}
