/*
 * Read-only campaign settings: the free-delivery tags, the promo discount tags, and three on/off
 * feature switches.
 */
package campaign.config

import br.com.miretec.campaign.domain.model.PromoItemDiscountTagsResponse

interface CampaignConfig {
    fun getFreeDishDeliveryTags(): List<String>

    fun getPromoItemDiscountTags(): List<PromoItemDiscountTagsResponse>

    fun isDockCampaignEnabled(): Boolean

    fun isMerchantBenefitEnabled(): Boolean

    fun isFreeDeliveryGamificationEnabled(): Boolean
}
