/*
 * Holds the single DurationCachePolicy for ItemListCache, typed for whole lists and set to ten
 * minutes.
 */
package app.cache.policy

import app.cart.DeliveryNotesConfigurationModel
import app.cache.policy2.DurationCachePolicy
import java.util.concurrent.TimeUnit

object ItemListCalriRel {
    val listPolicy = DurationCachePolicy<List<DeliveryNotesConfigurationModel>>(
        duration = 10,
        timeUnit = TimeUnit.MINUTES
    )
}
