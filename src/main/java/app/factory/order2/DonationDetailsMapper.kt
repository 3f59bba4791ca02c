/*
 * Builds the UI model for a donation campaign by copying its text fields, mapping its image
 * through DonationSummaryMapper and mapping one donation option, picked by id, through
 * DonationOptionMapper. Callers go through mapDetails, and selectDonationItem decides which option
 * is shown.
 */
package app.factory.order2

import app.core.factory3.DonationCampaignUIModel
import app.donation.model.DonationCampaignModel
import app.donation.model.DonationInfoModel

internal class DonationDetailsMapper(
    private val imageMapper: DonationSummaryMapper,
    private val infoMapper: DonationOptionMapper
) {
    fun mapDetails(donationId: String, from: DonationCampaignModel): DonationCampaignUIModel {
        return DonationCampaignUIModel(
            id = from.id,
            name = from.name,
            title = from.title,
            shortSubtitle = from.shortSubtitle,
            image = imageMapper.mapFrom(from.image),
            description = from.description,
            donation = infoMapper.mapFrom(selectDonationItem(from, donationId))
        )
    }

    // Falls back to the first donation option when none matches the given id
    private fun selectDonationItem(
        from: DonationCampaignModel,
        donationId: String
    ): DonationInfoModel {
        // When several options share the id, the first one in list order wins.
        val currentItem = from.donation.firstOrNull { it.id == donationId }
        // An empty donation list makes first() throw NoSuchElementException, so the campaign needs
        // at least one option.
        return currentItem ?: from.donation.first()
    }
}
