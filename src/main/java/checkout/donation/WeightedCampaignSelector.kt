package checkout.donation

import app.cart.DonationConfigurationModel
import app.checkout9.RangeCounter
import app.result2.Result2
import checkout.state.CartStatus

/**
 * Selects a donation campaign using **weighted distribution**.
 * Each campaign is repeated as many times as its weight before an index is chosen.
 */
internal class WeightedCampaignSelector(
    private val indexChooser: RangeCounter,
) : ChooseDonationCampaignUseCase {
    /**
     * Weights 3 and 1 expand to four entries, so the first campaign is picked at three of the four
     * indices. If every weight is zero, indexChooser gets an empty range.
     */
    private fun List<DonationConfigurationModel.DonationCampaignModel>.pickWeightedCampaign(): DonationConfigurationModel.DonationCampaignModel {
        val weightedOffers = expandByWeight(this)
        val selectedIndex = indexChooser.count(weightedOffers.indices)

        return weightedOffers[selectedIndex]
    }

    /** Repeats each campaign as many times as its weight. */
    private fun expandByWeight(
        campaigns: List<DonationConfigurationModel.DonationCampaignModel>,
    ): List<DonationConfigurationModel.DonationCampaignModel> {
        val weightedCampaigns = mutableListOf<DonationConfigurationModel.DonationCampaignModel>()
        for (campaign in campaigns) {
            // A weight of zero or less adds no entries, so that campaign can never be picked.
            repeat(campaign.weight) { weightedCampaigns.add(campaign) }
        }
        return weightedCampaigns
    }

    override fun selectCampaign(
        donationConfig: DonationConfigurationModel,
    ): Result2<DonationConfigurationModel.DonationCampaignModel, CartStatus> {
        // An empty campaign list, or one where no campaign has a positive weight, fails with CartStatus.Empty before any weighting is done.
        if (donationConfig.activeCampaigns.none { it.weight > 0 }) {
            return Result2.Failure(CartStatus.Empty)
        }

        val selected = donationConfig.activeCampaigns.pickWeightedCampaign()

        return Result2.Success(selected)
    }
}
