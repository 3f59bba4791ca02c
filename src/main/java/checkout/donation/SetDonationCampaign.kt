/*
 * Stores the chosen donation campaign as the offline cart's selected campaign and overwrites any
 * earlier choice. The mediator and registry given to the constructor reach the base class through
 * its overridden members.
 */
package checkout.donation

import app.cart.DonationConfigurationModel.DonationCampaignModel
import app.checkout.mediator.CheckoutUpdateMediator
import app.checkout.usecase2.BaseCheckoutUseCase
import app.checkout.usecase2.UpdateCheckoutHandler
import app.events2.EventsRouterRegistry

class SetDonationCampaign(
    private val checkoutMediator: CheckoutUpdateMediator,
    private val eventEmittersHolder: EventsRouterRegistry
) :
    BaseCheckoutUseCase(),
    SetDonationCampaignUseCase {

    override val cartRepository: CheckoutUpdateMediator
        get() = checkoutMediator

    override val checkoutGateway: EventsRouterRegistry
        get() = eventEmittersHolder

    override suspend fun setDonationCampaign(
        updateCheckoutHandler: UpdateCheckoutHandler,
        donationCampaign: DonationCampaignModel
    ) {
        // The nested copies leave every cart and donation field except selectedCampaign as it was.
        updateCart(updateCheckoutHandler, update = { cart ->
            cart.copy(
                offlineCart = cart.offlineCart.copy(
                    donation = cart.offlineCart.donation.copy(selectedCampaign = donationCampaign))
            )
        })
    }
}
