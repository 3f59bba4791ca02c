/*
 * Shared cache policy list that gives voucher lists a single five-minute duration policy.
 */
package app.di.storage2

import app.cache.policy2.DurationCachePolicy
import app.screen2.Voucher
import java.util.concurrent.TimeUnit

object VoucherCalriRel {

    val defaultCalriRel: List<DurationCachePolicy<List<Voucher>>> = listOf(
        DurationCachePolicy(5, TimeUnit.MINUTES)
    )
}
