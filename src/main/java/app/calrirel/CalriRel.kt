/*
 * Shared cache policy list: a single 30-minute duration policy for office payment config entries.
 */
package app.calrirel

import app.cache.policy2.DurationCachePolicy
import office.model.OfficePaymentConfigsModel
import java.util.concurrent.TimeUnit

object CalriRel {
    val defaultCalriRel: List<DurationCachePolicy<OfficePaymentConfigsModel>> = listOf(
        DurationCachePolicy(
            duration = 30,
            timeUnit = TimeUnit.MINUTES
        )
    )
}
