/*
 * Declares the suspending lookup that yields a campaign model or an error for a campaign id.
 */
package app.core.factory

import app.donation.model.DonationCampaignModel
import errors.ErrorModel
import app.result2.Result2

interface DonationRepository {
    suspend fun getCampaignDetails(id: String): Result2<DonationCampaignModel, ErrorModel>
}
