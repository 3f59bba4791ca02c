/*
 * Turns a campaign UI model back into a donation details model. It keeps the campaign id and the
 * institution name, plus one price for each priority tier, read from the selected option's default
 * values. isEnable is always set to true.
 */
package app.factory.order2

import app.core.factory3.DonationCampaignUIModel
import app.core.factory3.Priority
import app.core.mapping.Mapper
import app.donation.model.DonationDetailsModel

internal class DonationPriceMapper() : Mapper<DonationCampaignUIModel, DonationDetailsModel> {
    override fun mapFrom(from: DonationCampaignUIModel): DonationDetailsModel {

        val campaignId = from.id
        val institutionName = from.name
        val low = from.findPriceValue(Priority.LOW)
        val medium = from.findPriceValue(Priority.MEDIUM)
        val high = from.findPriceValue(Priority.HIGH)

        return DonationDetailsModel(
            isEnable = true,
            institutionName = institutionName,
            campaignId = campaignId,
            lowValue = low,
            mediumValue = medium,
            highValue = high
        )
    }

    private fun DonationCampaignUIModel.findPriceValue(type: Priority): Long {
        // The first value with the wanted priority is used, converted with toLong. If there is no
        // such value, or its value is null, the result is 0. For example, with only two default
        // values, highValue becomes 0.
        return donation.defaultValues.find { it.type == type }?.value?.toLong() ?: 0L
    }
}
