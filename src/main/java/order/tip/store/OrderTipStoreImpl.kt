/*
 * Backs the tip store with TippedOrdersStore, reading the record for an order on each call and
 * writing back a whole OrderTip on save.
 */
package order.tip.store

import app.common.orFalse
import app.tip.storage.TippedOrdersStore
import br.com.miretec.repository.tip.model.OrderTip
import java.math.BigDecimal

class OrderTipStoreImpl(
    private val tipPreferences: TippedOrdersStore
) : OrderTipStore {

    /**
     * Every save marks the driver as evaluated and overwrites showed and tipValue, and a null
     * tipValue is stored as null rather than zero.
     */
    override fun saveTip(orderUuid: String, tipValue: Long?, showed: Boolean) {
        val previousTip = tipPreferences.findTip(orderUuid)

        // Updates the stored tip when present, otherwise creates a new one
        val tip = previousTip?.copy(
            showed = showed,
            evaluatedDriver = true,
            tipValue = tipValue.toBigDecimal()
        ) ?: OrderTip(
            orderUuid = orderUuid,
            showed = showed,
            evaluatedDriver = true,
            tipValue = tipValue.toBigDecimal(),
            isPositiveEvaluate = previousTip?.isPositiveEvaluate
        )

        tipPreferences.saveTip(tip)
    }

    private fun Long?.toBigDecimal(): BigDecimal? {
        return this?.let { BigDecimal.valueOf(it) }
    }

    override fun getTip(orderUuid: String): OrderTip? {
        return tipPreferences.findTip(orderUuid)
    }

    override fun isTipShown(orderUuid: String): Boolean {
        // A missing record or a null showed flag goes through orFalse to yield a Boolean.
        return tipPreferences.findTip(orderUuid)?.showed.orFalse()
    }
}
