/*
 * Fetches fresh 3DS additional data for the checkout flow and writes it into the cart's offline
 * payment through the mediator, replacing whatever additional parameters were there.
 */
package app.services.di

import app.checkout.mediator.CheckoutUpdateMediator
import checkout.threeds.ThreeDsAdditionalDataProvider

class ClearThreeDsParameters(
    private val threeDsService: ThreeDsAdditionalDataProvider,
    private val checkoutMediator: CheckoutUpdateMediator
) : ClearThreeDsUseCase {
    
    override suspend fun invoke() {
        val newParameters = threeDsService.getThreeDsAdditionalData(isCheckoutFlow = true)
        
        // Only additionalParameters changes; the nested data-class copy calls carry every other
        // cart and payment field over unchanged.
        checkoutMediator.updateCart { cart ->
            cart.copy(offlineCart = cart.offlineCart.copy(
                payment = cart.offlineCart.payment.copy(
                    additionalParameters = newParameters,
                )
            ))
        }
    }
}
