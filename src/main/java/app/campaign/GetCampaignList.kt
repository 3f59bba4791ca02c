/*
 * Reads the promo item discount tags from campaign config on every call and maps them to the
 * domain list, with nothing cached between calls.
 */
package app.campaign

import app.campaign.mapping.PromoDiscountTagsMapper
import app.campaign4.PromoItemDiscountTags
import campaign.config.CampaignConfig

internal class GetCampaignList(
    private val campaignConfigService: CampaignConfig,
    private val mapper: PromoDiscountTagsMapper
) : CampaignListFunction {

    override operator fun invoke(): List<PromoItemDiscountTags> {
        return mapper.mapFrom(campaignConfigService.getPromoItemDiscountTags())
    }
}
