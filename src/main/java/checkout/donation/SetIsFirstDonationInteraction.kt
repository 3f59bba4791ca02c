/*
 * Records in the checkout cart whether the current donation plugin interaction is the first one.
 * invoke passes updateCart a transform that rebuilds the cart through nested copies and changes
 * only the donation section's isFirstPluginInteraction flag to the given value.
 */
package checkout.donation

import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry

class SetIsFirstDonationInteraction(
    override val cartRepository: CheckoutUpdateMediator,
    override val checkoutGateway: EventsRouterRegistry,
) : BaseCheckoutUseCase(), SetFirstDonationInteractionUseCase {
    override suspend fun invoke(
        updateCheckoutHandler: UpdateCheckoutHandler,
        isFirstInteraction: Boolean,
    ) = updateCart(updateCheckoutHandler) { cartData ->
        cartData.copy(
            offlineCart = cartData.offlineCart.copy(
                donation = cartData.offlineCart.donation.copy(
                    isFirstPluginInteraction = isFirstInteraction
                )
            )
        )
    }
}
