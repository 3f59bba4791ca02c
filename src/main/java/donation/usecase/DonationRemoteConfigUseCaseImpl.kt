/*
 * Returns the donation campaign config from the remote config service, adding no mapping or
 * caching.
 */
package donation.usecase

import app.donation.config.DonationRemoteConfig

class DonationRemoteConfigUseCaseImpl(
    private val donationRemoteConfigService: DonationRemoteConfig
) : DonationRemoteConfigUseCase {

    override suspend operator fun invoke() = donationRemoteConfigService.donationCampaignConfig()
}
