/*
 * Saves tip records per order in TippedOrdersStore. A tip counts as available when the store
 * reports that no tip has been shown for that order.
 */
package app.tip2

import app.tip.storage.TippedOrdersStore
import br.com.miretec.repository.tip.model.OrderTip

class TipRepositoryImpl(
    private val tipPreferences: TippedOrdersStore
) : TipRepository {

    override fun sendTip(orderUuid: String, isPositiveEvaluate: Boolean?) {
        // Every saved tip is marked as showed with evaluatedDriver set to false, and only the
        // nullable positive-evaluation flag varies.
        val orderTip = OrderTip(
            orderUuid = orderUuid,
            showed = true,
            evaluatedDriver = false,
            isPositiveEvaluate = isPositiveEvaluate
        )

        tipPreferences.saveTip(orderTip)
    }

    override fun isTipAvailable(orderUuid: String): Boolean {
        return !tipPreferences.hasShowedTip(orderUuid)
    }
}
