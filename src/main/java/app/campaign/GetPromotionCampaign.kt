/*
 * Loads the gamified discount campaign for a merchant at the user's session address, and returns
 * null whenever it cannot or should not be shown. The config flag and the login check run first,
 * so the address refresh and the repository call are skipped when the feature is off or no one is
 * logged in. The account address is then refreshed, and its coordinates go to the repository
 * together with the placement name.
 */
package app.campaign

import app.address.Address
import app.campaign4.ContentPlacement
import app.campaign4.GamifiedDiscountCampaign
import app.result2.Result2
import address3.SessionRepository2
import app.sync.di.CampaignRepository
import campaign.config.CampaignConfig

internal class GetPromotionCampaign(
    private val campaignConfigService: CampaignConfig,
    private val campaignRepository: CampaignRepository,
    private val sessionRepository: SessionRepository2
) : PromotionCampaignUseCase {

    override suspend operator fun invoke(merchantId: String, accessPoint: ContentPlacement?): GamifiedDiscountCampaign? {
        if (!campaignConfigService.isFreeDeliveryGamificationEnabled()) return null
        if (!sessionRepository.isLoggedIn()) return null

        val sessionAddressResult = sessionRepository.updateAccountAddress()
        val sessionAddress: Address = when (sessionAddressResult) {
            is Result2.Success -> sessionAddressResult.value
            is Result2.Failure -> null
        } ?: return null

        return getCampaign(merchantId, accessPoint, sessionAddress)
    }

    private suspend fun getCampaign(
        merchantId: String,
        accessPoint: ContentPlacement?,
        address: Address
    ): GamifiedDiscountCampaign? {
        val onResult = campaignRepository.getCampaign(
            merchantId = merchantId,
            latitude = address.latitude,
            longitude = address.longitude,
            accessPoint = accessPoint?.name
        )
        // A campaign whose contents are null or empty counts as absent, so callers get null
        // instead of an empty campaign.
        return when (onResult) {
            is Result2.Success -> onResult.value
            is Result2.Failure -> null
        }?.takeIf { it.contents?.isNotEmpty() == true }
    }
}
