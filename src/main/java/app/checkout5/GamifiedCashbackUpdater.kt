/*
 * Entry point that recalculates gamified cashback for an order total.
 */
package app.checkout5

import app.checkout.usecase2.UpdateCheckoutHandler
import java.math.BigDecimal

interface GamifiedCashbackUpdater {
    suspend operator fun invoke(updateCheckoutHandler: UpdateCheckoutHandler, totalOrder: BigDecimal?)
}
