/*
 * Answers campaign settings from remote config entries, except the gamification switch, which is
 * read from an environment variable. Every getter fetches its source on each call, and none of
 * them caches. Tags arrive as raw strings: the free-delivery tags are a comma-separated list, and
 * the promo discount tags are a JSON array parsed through the injected converter.
 */
package campaign.config

import app.faster.FasterRemoteConfigService
import app.json.converter.JsonConverter
import br.com.miretec.campaign.domain.model.PromoItemDiscountTagsResponse
import br.com.miretec.campaign.alvivia.CampaignMerchantsBenefitApiV4Value
import br.com.miretec.campaign.alvivia.FreeDishDeliveryFeeTagsValue
import br.com.miretec.campaign.alvivia.PromoDockCampaignCatalogValue
import br.com.miretec.campaign.alvivia.PromoItemDiscountTagsV2Value
import environmentvariables.EnvVarReader
import alvivia.CampaignMerchantsBenefitApiV4Config
import alvivia.FreeDishDeliveryFeeTagsConfig
import alvivia.PromoDockCampaignCatalogConfig
import alvivia.PromoItemDiscountTagsV2Config

class RemoteCampaignConfig(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val environmentVariablesProvider: EnvVarReader,
    private val moshiConverter: JsonConverter
) : CampaignConfig {

    override fun getFreeDishDeliveryTags(): List<String> {
        // Splits on commas only and does no trimming, so "a, b" gives ["a", " b"]; a null tags
        // field gives an empty list.
        return fasterRemoteConfigService.getConfigOrDefault(FreeDishDeliveryFeeTagsConfig())
            .tags?.split(",") ?: emptyList()
    }

    @Suppress("MaxLineLength")
    override fun getPromoItemDiscountTags(): List<PromoItemDiscountTagsResponse> {
        val promoItemDiscountTags = fasterRemoteConfigService.getConfigOrDefault(PromoItemDiscountTagsV2Config()).promotions

        // A null result from the converter becomes an empty list.
        return moshiConverter.fromJsonArray(promoItemDiscountTags, PromoItemDiscountTagsResponse::class.java)
            ?: emptyList()
    }

    override fun isDockCampaignEnabled(): Boolean {
        return fasterRemoteConfigService.getConfigOrDefault(PromoDockCampaignCatalogConfig()).enabled
    }

    override fun isMerchantBenefitEnabled(): Boolean {
        // A missing enabled value counts as on.
        return fasterRemoteConfigService.getConfigOrDefault(CampaignMerchantsBenefitApiV4Config()).enabled ?: true
    }

    override fun isFreeDeliveryGamificationEnabled(): Boolean {
        return environmentVariablesProvider.read(FreeDeliveryGamificationFlag.flag)
    }
}
