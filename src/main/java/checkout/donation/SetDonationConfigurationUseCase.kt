package checkout.donation

import app.cart.DonationConfigurationModel
import app.checkout.usecase2.UpdateCheckoutHandler

/** Updates the donation configuration in the Checkout. */
interface SetDonationConfigurationUseCase {
    /**
     * Applies the configuration to the checkout through the given handler.
     */
    suspend operator fun invoke(
        updateCheckoutHandler: UpdateCheckoutHandler,
        donationConfiguration: DonationConfigurationModel,
    )
}
