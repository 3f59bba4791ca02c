/*
 * Maps a donation option to its UI model. Its default values are mapped one by one and tagged LOW,
 * MEDIUM or HIGH by position, and an optional extra value is mapped through DonationInfoMapper.
 * DonationPriceMapper later reads these priority tags back to find the prices.
 */
package app.factory.order2

import app.core.factory3.DonationInfoUIModel
import app.core.factory3.DonationValue
import app.core.factory3.Priority
import app.core.mapping.Mapper
import app.donation.model.DonationInfoModel

internal class DonationOptionMapper(
    private val donationValueMapper: DonationValueMapper,
    private val donationExtraValueMapper: DonationInfoMapper
) : Mapper<DonationInfoModel, DonationInfoUIModel> {

    override fun mapFrom(from: DonationInfoModel): DonationInfoUIModel {
        val id = from.id
        val values = from.mapOptionValues()
        return DonationInfoUIModel(
            id = id,
            defaultValues = values,
            extraValue = from.extraValue?.let { donationExtraValueMapper.mapFrom(it) }
        )
    }

    // First value is LOW, second MEDIUM, every further one HIGH
    private fun DonationInfoModel.mapOptionValues(): List<DonationValue> {
        // The list order decides the priorities, so with four values the last two are both HIGH.
        return defaultValues
            .map { donationValueMapper.mapFrom(it) }
            .mapIndexed { index, value ->
                when (index) {
                    0 -> value.copy(type = Priority.LOW)
                    1 -> value.copy(type = Priority.MEDIUM)
                    else -> value.copy(type = Priority.HIGH)
                }
            }
    }
}
