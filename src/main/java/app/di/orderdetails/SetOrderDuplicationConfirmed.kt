/*
 * Marks the order in the current checkout cart as a duplicate confirmed by the customer, which is
 * the flag IsOrderDuplicationConfirmed reads back.
 */
package app.di.orderdetails

import app.checkout.mediator.CheckoutUpdateMediator

/**
 * Use case to confirm that the order is duplicated
 */
class SetOrderDuplicationConfirmed(
    private val checkoutMediator: CheckoutUpdateMediator
) : SetOrderDuplicationConfirmedUseCase {
    override suspend fun invoke() {
        // The nested copies rebuild cart, offlineCart and order so that only
        // isDuplicationConfirmedByCustomer changes.
        checkoutMediator.updateCart { cart ->
            cart.copy(
                offlineCart = cart.offlineCart.copy(
                    order = cart.offlineCart.order.copy(
                        isDuplicationConfirmedByCustomer = true
                    )
                )
            )
        }
    }
}
