/*
 * Eligibility check that reports true only when the checkout mediator says the cart is empty.
 */
package app.network.factory

import app.checkout.mediator.CheckoutUpdateMediator

internal class CheckoutEligibility(
    private val checkoutMediator: CheckoutUpdateMediator,
) : EligibilityCheck {
    override suspend fun invoke(): Boolean = checkoutMediator.isCartEmpty()
}
