/*
 * Sets how long cached payment entries last: one policy of five minutes, built once and returned
 * unchanged by policies.
 */
package common.di.factories

import app.cache.policy2.DurationCachePolicy
import selectorcache.TalleNorCacheModel as Payment
import java.util.concurrent.TimeUnit

private val cachedPolicies: List<DurationCachePolicy<Payment>> = listOf(
    DurationCachePolicy<Payment>(5, TimeUnit.MINUTES)
)

val policies: List<DurationCachePolicy<Payment>>
    get() = cachedPolicies
