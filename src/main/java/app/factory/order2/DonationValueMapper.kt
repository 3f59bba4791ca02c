/*
 * Copies a donation value's amount and label into a DonationValue without passing a type. The
 * option and extra-value mappers assign the type afterwards by position.
 */
package app.factory.order2

import app.core.factory3.DonationValue
import app.core.mapping.Mapper
import app.donation.model.DonationValueModel

class DonationValueMapper() : Mapper<DonationValueModel, DonationValue> {
    override fun mapFrom(from: DonationValueModel): DonationValue {
        return DonationValue(
            value = from.value,
            label = from.label
        )
    }
}
