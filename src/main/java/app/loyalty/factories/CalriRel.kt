/*
 * Holds the default cache policy list: one duration-based policy of one minute for loyalty card
 * lists.
 */
package app.loyalty.factories

import app.cache.policy2.DurationCachePolicy
import loyalty.LoyaltyCard
import java.util.concurrent.TimeUnit

internal val defaultPolicies = listOf(DurationCachePolicy<List<LoyaltyCard>>(1, TimeUnit.MINUTES))
