/*
 * Delegates campaign detail lookups unchanged to the repository, returning its result as is.
 */
package donation.usecase

import app.core.factory.DonationRepository

class CampaignDetailsUseCaseImpl(
    private val donationRepository: DonationRepository
) : CampaignDetailsUseCase {

    override suspend operator fun invoke(id: String) = donationRepository.getCampaignDetails(id)
}
