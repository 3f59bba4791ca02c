/*
 * Implements DonationRemoteConfig by reading FasterRemoteConfigService and casting each result to
 * its expected value class. The three URL getters each read the same urls config and pick one
 * field. The two sharing flags likewise share one config, read once per call. The two suspending
 * methods call getConfigSuspend with an empty context map. The campaign value then goes through
 * DonationCampaignV2Mapper to become a DonationDetailsModel.
 */
package app.donation.config

import app.donation.fallback.DonationCampaignV2Fallback
import app.donation.fallback.DonationEnableSharingFallback
import app.donation.fallback.DonationValuesAbtestFallback
import app.donation.fallback.DonationsCampaignsUrlsFallback
import app.donation.model.DonationDetailsModel
import app.faster.FasterRemoteConfigService
import app.feature.common.DonationCampaignV2Mapper
import br.com.miretec.donation.config.alvivia.DonationCampaignV2Value
import br.com.miretec.donation.config.alvivia.DonationEnableSharingValue
import br.com.miretec.donation.config.alvivia.DonationValuesAbtestValue
import br.com.miretec.donation.config.alvivia.DonationsCampaignsUrlsValue

class DonationRemoteConfigService(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val donationDetailsMapper: DonationCampaignV2Mapper
) : DonationRemoteConfig {

    override fun getListUrl(): String? {
        return (fasterRemoteConfigService
            .getConfigOrDefault(DonationsCampaignsUrlsFallback()) as DonationsCampaignsUrlsValue
            ).list_url
    }

    override fun getDetailUrl(): String? {
        return (fasterRemoteConfigService
            .getConfigOrDefault(DonationsCampaignsUrlsFallback()) as DonationsCampaignsUrlsValue
            ).detail_url
    }

    /**
     * The return type is narrowed from the interface's String? to String, and orEmpty turns a null
     * result_url into "".
     */
    override fun getResultUrl(): String {
        return ((fasterRemoteConfigService
            .getConfigOrDefault(DonationsCampaignsUrlsFallback()) as DonationsCampaignsUrlsValue
            )
            .result_url).orEmpty()
    }

    /**
     * The cast expects a DonationCampaignV2Value, and all mapping into the model is left to
     * donationDetailsMapper.
     */
    override suspend fun donationCampaignConfig(): DonationDetailsModel {
        val donationConfig =
            fasterRemoteConfigService.getConfigSuspend(
                DonationCampaignV2Fallback(),
                context = emptyMap()
            ) as DonationCampaignV2Value

        return donationDetailsMapper.mapFrom(donationConfig)
    }

    /**
     * Returns null when the A/B-test value has no experiment_id.
     */
    override suspend fun campaignIdFromABTest(): String? {
        return (
            fasterRemoteConfigService.getConfigSuspend(
                DonationValuesAbtestFallback(),
                context = emptyMap()
            ) as DonationValuesAbtestValue
            )
            .experiment_id
    }

    override fun isPreDonationSharingEnabled(): Boolean {
        return (
            fasterRemoteConfigService.getConfigOrDefault(
                DonationEnableSharingFallback()
            ) as DonationEnableSharingValue
            )
            .isPreDonationSharingEnabled
    }

    override fun isAfterDonationSharingEnabled(): Boolean {
        return (
            fasterRemoteConfigService.getConfigOrDefault(
                DonationEnableSharingFallback()
            ) as DonationEnableSharingValue
            )
            .isAfterDonationSharingEnabled
    }
}
