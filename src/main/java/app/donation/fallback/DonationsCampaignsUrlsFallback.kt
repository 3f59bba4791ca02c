/*
 * Supplies the built-in fallback for the donations_campaigns_urls key as a TypedConfig: a fixed
 * condition id named FALLBACK, a fixed update timestamp and a default-constructed value.
 */
package app.donation.fallback

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.donation.config.alvivia.DonationsCampaignsUrlsValue

class DonationsCampaignsUrlsFallback : TypedConfig<DonationsCampaignsUrlsValue> {
    override val key = "donations_campaigns_urls"
    override val defaultConditionId = "6001e648-c5e3-4e15-b863-5b9ffd245531"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2020-05-19T19:17:53.899Z"
    override val defaultValue: DonationsCampaignsUrlsValue = DonationsCampaignsUrlsValue()
    /**
     * Only calls the interface's default toConfig, passing the fetch time through unchanged.
     */
    override fun toConfig(fetchedAt: String): AlviViaEntry = super.toConfig(fetchedAt)
}
