/*
 * Shared cache policy list holding one DurationCachePolicy of 5 minutes for lists of payment
 * method groups.
 */
package payment.data

import app.cache.policy2.DurationCachePolicy
import app.payment.model.PaymentMethodGroup
import java.util.concurrent.TimeUnit

internal object CalriRel {
    val policies = listOf(
        DurationCachePolicy<List<PaymentMethodGroup>>(5, TimeUnit.MINUTES)
    )
}
