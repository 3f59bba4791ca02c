/*
 * Defines the shared policy list for CampaignCache: a single duration policy of five minutes.
 */
package campaign.cache

import app.campaign4.GamifiedDiscountCampaign
import app.cache.policy2.DurationCachePolicy
import java.util.concurrent.TimeUnit

val defaultPolicies = listOf(
    DurationCachePolicy<GamifiedDiscountCampaign>(
        duration = 5,
        timeUnit = TimeUnit.MINUTES
    )
)
