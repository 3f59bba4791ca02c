/*
 * Suspends to fetch donation details from configuration, with no parameters.
 */
package donation.usecase

import app.donation.model.DonationDetailsModel

interface DonationRemoteConfigUseCase {
    suspend operator fun invoke(): DonationDetailsModel
}
