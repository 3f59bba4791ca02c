/*
 * Copies a campaign image's url and description into the UI image model, which
 * DonationDetailsMapper uses for the campaign image.
 */
package app.factory.order2

import app.core.factory3.DonationImageUIModel
import app.core.mapping.Mapper
import app.donation.model.DonationImageModel

internal class DonationSummaryMapper() : Mapper<DonationImageModel, DonationImageUIModel> {
    override fun mapFrom(from: DonationImageModel): DonationImageUIModel {
        return DonationImageUIModel(
            url = from.url,
            description = from.description
        )
    }
}
