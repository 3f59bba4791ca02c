/*
 * Declares a single-method contract that picks one donation campaign from a configuration, or
 * fails with a CartStatus.
 */
package checkout.donation

import app.cart.DonationConfigurationModel
import app.result2.Result2
import checkout.state.CartStatus

/**
 * Chooses a donation campaign from a [DonationConfigurationModel].
 */
fun interface ChooseDonationCampaignUseCase {
    fun selectCampaign(
        donationConfig: DonationConfigurationModel,
    ): Result2<DonationConfigurationModel.DonationCampaignModel, CartStatus>
}
