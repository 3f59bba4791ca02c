/*
 * Writes a donation configuration into the checkout cart. invoke hands updateCart a transform that
 * copies the cart, its offline cart and its donation section. Only pluginConfig and
 * allowedPaymentMethodsMessage are replaced, and every other donation field keeps its current
 * value.
 */
package checkout.donation

import app.cart.DonationConfigurationModel
import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry

class SetDonationConfiguration(
    override val cartRepository: CheckoutUpdateMediator,
    override val checkoutGateway: EventsRouterRegistry,
) : BaseCheckoutUseCase(), SetDonationConfigurationUseCase {
    /**
     * Nested copy calls leave the incoming cartData unchanged and return a new cart from the
     * transform.
     */
    override suspend fun invoke(
        updateCheckoutHandler: UpdateCheckoutHandler,
        donationConfiguration: DonationConfigurationModel,
    ) = updateCart(updateCheckoutHandler) { cartData ->
        cartData.copy(
            offlineCart = cartData.offlineCart.copy(
                donation = cartData.offlineCart.donation.copy(
                    pluginConfig = donationConfiguration.pluginConfig,
                    allowedPaymentMethodsMessage = donationConfiguration.allowedPaymentMethodsMessage,
                )
            )
        )
    }
}
