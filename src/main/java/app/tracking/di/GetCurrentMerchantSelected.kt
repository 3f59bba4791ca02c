/*
 * Returns the merchant of the online cart within the checkout mediator's current cart.
 */
package app.tracking.di

import app.cart.MerchantModel
import app.checkout.mediator.CheckoutUpdateMediator

class GetCurrentMerchantSelected(
    private val checkoutMediator: CheckoutUpdateMediator
) : GetCurrentMerchantUseCase {
    override suspend operator fun invoke(): MerchantModel? {
        val cart = checkoutMediator.getCurrentCart()
        // Yields null when there is no cart or no online cart.
        return cart?.onlineCart?.merchant
    }
}
