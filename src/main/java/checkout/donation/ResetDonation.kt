/*
 * Resets donation state by asking DonationRepository to refresh the donation.
 */
package checkout.donation

import app.donation.DonationRepository

class ResetDonation(private val donationRepository: DonationRepository) : ResetDonationUseCase {

    override suspend operator fun invoke() {
        donationRepository.refreshDonation()
    }
}
