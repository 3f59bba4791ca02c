/*
 * Reports a match when any given tag is among the configured free dish delivery tags; a null or
 * empty list gives false.
 */
package app.campaign

import campaign.config.CampaignConfig

class CampaignTagMatcher(private val campaignConfigService: CampaignConfig) : CampaignTagFilter {

    override fun hasMatchingTag(tags: List<String>?): Boolean {
        return tags?.any { it in campaignConfigService.getFreeDishDeliveryTags() } ?: false
    }
}
