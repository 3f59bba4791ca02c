/*
 * Holds the single DurationCachePolicy that ItemCache uses, set to a duration of ten minutes.
 */
package app.cache.policy

import app.cart.CheckoutProcessorConfiguration
import app.cache.policy2.DurationCachePolicy
import java.util.concurrent.TimeUnit

object ItemCalriRel {
    val itemPolicy = DurationCachePolicy<CheckoutProcessorConfiguration>(
        duration = 10,
        timeUnit = TimeUnit.MINUTES
    )
}
