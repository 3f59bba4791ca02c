/*
 * Binds the key campaign_merchants_benefit_api_v4 to a TypedConfig whose default is a
 * default-constructed CampaignMerchantsBenefitApiV4Value under the condition named FALLBACK, with
 * a fixed condition id.
 */
package alvivia

import app.config13.TypedConfig
import br.com.miretec.campaign.alvivia.CampaignMerchantsBenefitApiV4Value

class CampaignMerchantsBenefitApiV4Config :
    TypedConfig<CampaignMerchantsBenefitApiV4Value> {
    override val key = "campaign_merchants_benefit_api_v4"
    override val defaultValue = CampaignMerchantsBenefitApiV4Value()
    override val defaultConditionId = "3fe9869b-7aa3-4b1b-9c81-7473909a9596"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-06-30T19:00:27.851Z"
}
