/*
 * Contract for recording the selected donation campaign in checkout through an update handler.
 */
package checkout.donation

import app.cart.DonationConfigurationModel.DonationCampaignModel
import app.checkout.usecase2.UpdateCheckoutHandler

interface SetDonationCampaignUseCase {
    suspend fun setDonationCampaign(
        updateCheckoutHandler: UpdateCheckoutHandler,
        donationCampaign: DonationCampaignModel
    )
}
