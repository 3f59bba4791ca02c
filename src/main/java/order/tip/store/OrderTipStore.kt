/*
 * Reads and writes per-order tip records keyed by order UUID.
 */
package order.tip.store

import br.com.miretec.repository.tip.model.OrderTip

interface OrderTipStore {
    fun isTipShown(orderUuid: String): Boolean
    fun getTip(orderUuid: String): OrderTip?
    fun saveTip(orderUuid: String, tipValue: Long?, showed: Boolean)
}
