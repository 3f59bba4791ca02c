/*
 * Reports whether donation is available by asking DonationRepository, returning its Boolean
 * unchanged.
 */
package checkout.donation

import app.donation.DonationRepository

class CheckDonationAvailability(
    private val donationRepository: DonationRepository
) : DonationAvailabilityUseCase {
    override suspend operator fun invoke(): Boolean = donationRepository.isDonationAvailable()
}
