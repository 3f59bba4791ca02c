/*
 * Shared cache policy list holding one thirty-minute DurationCachePolicy for maps of campaign
 * models.
 */
package campaign.cache2

import app.cache.policy2.DurationCachePolicy
import app.campaign3.ValreDexModel
import java.util.concurrent.TimeUnit

object CampaignCalriRel {

    val policies = listOf(
        DurationCachePolicy<Map<String, ValreDexModel>>(duration = 30, timeUnit = TimeUnit.MINUTES)
    )
}
