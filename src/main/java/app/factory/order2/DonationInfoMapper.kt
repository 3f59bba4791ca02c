/*
 * Turns an extra-value donation model into its UI form. Title and description are copied as they
 * are, and the min and max values go through DonationValueMapper. The incremental values are
 * mapped and then tagged with a priority by their position, using the same scheme as
 * DonationOptionMapper.
 */
package app.factory.order2

import app.core.factory3.DonationExtraValueUIModel
import app.core.factory3.DonationValue
import app.core.mapping.Mapper
import app.donation.model.DonationExtraValueModel
import app.donation.model.DonationValueModel
import app.core.factory3.Priority

class DonationInfoMapper(
    private val valueMapper: DonationValueMapper,
) : Mapper<DonationExtraValueModel, DonationExtraValueUIModel> {
    override fun mapFrom(from: DonationExtraValueModel): DonationExtraValueUIModel {
        val title = from.title
        val description = from.description
        val minValue = valueMapper.mapFrom(from.minValue)
        val maxValue = valueMapper.mapFrom(from.maxValue)
        val incrementalValues = mapValues(from.incrementalValue)

        return DonationExtraValueUIModel(
            title = title,
            description = description,
            minValue = minValue,
            maxValue = maxValue,
            incrementalValue = incrementalValues
        )
    }

    // First value is LOW, second MEDIUM, every further one HIGH
    private fun mapValues(values: List<DonationValueModel>): List<DonationValue> {
        // Any type set by valueMapper is replaced by copy. For example, three values become LOW,
        // MEDIUM and HIGH, a single value becomes only LOW, and an empty list stays empty.
        return values
            .map { valueMapper.mapFrom(it) }
            .mapIndexed { index, value ->
                when (index) {
                    0 -> value.copy(type = Priority.LOW)
                    1 -> value.copy(type = Priority.MEDIUM)
                    else -> value.copy(type = Priority.HIGH)
                }
            }
    }
}
