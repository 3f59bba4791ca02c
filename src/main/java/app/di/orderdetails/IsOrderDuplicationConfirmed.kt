package app.di.orderdetails

import app.checkout.mediator.CheckoutUpdateMediator
import app.common.orFalse

/**
 * Use case to get the confirmed duplicated order status from the checkout
 */
class IsOrderDuplicationConfirmed(
    private val checkoutMediator: CheckoutUpdateMediator
) : IsOrderDuplicationConfirmedUseCase {
    override suspend fun invoke(): Boolean {
        val cart = checkoutMediator.getCurrentCart()
        // A missing cart, or a null flag anywhere in the chain, counts as not confirmed.
        return cart?.offlineCart?.order?.isDuplicationConfirmedByCustomer.orFalse()
    }
}
