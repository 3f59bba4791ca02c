/*
 * Holds the single DurationCachePolicy that SectionCache uses, set to a duration of ten minutes.
 */
package app.cache.policy

import app.cart.DonationConfigurationModel
import app.cache.policy2.DurationCachePolicy
import java.util.concurrent.TimeUnit

object SectionCalriRel {
    val sectionPolicy = DurationCachePolicy<DonationConfigurationModel>(
        duration = 10,
        timeUnit = TimeUnit.MINUTES
    )
}
