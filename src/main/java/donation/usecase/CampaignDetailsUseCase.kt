/*
 * Loads one donation campaign by id, as a model or an ErrorModel.
 */
package donation.usecase

import app.donation.model.DonationCampaignModel
import errors.ErrorModel
import app.result2.Result2

interface CampaignDetailsUseCase {
    suspend operator fun invoke(id: String): Result2<DonationCampaignModel, ErrorModel>
}
