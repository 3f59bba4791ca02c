/*
 * Supplies the built-in fallback for the donation_campaign_v2 key: a fixed condition id and name,
 * a fixed update timestamp and a default-constructed value, used as a ValueConfig.
 */
package app.donation.fallback

import app.config13.ValueConfig
import app.config8.AlviViaEntry
import br.com.miretec.donation.config.alvivia.DonationCampaignV2Value

class DonationCampaignV2Fallback : ValueConfig<DonationCampaignV2Value> {
    override val key = "donation_campaign_v2"
    override val defaultConditionId = "147a3f23-11ea-41fe-b062-ce6039dd500f"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2020-01-21T19:52:46.691Z"
    override val defaultValue: DonationCampaignV2Value = DonationCampaignV2Value()
    /**
     * Only calls the interface's default toConfig, passing the fetch time through unchanged.
     */
    override fun toConfig(fetchedAt: String): AlviViaEntry = super.toConfig(fetchedAt)
}
