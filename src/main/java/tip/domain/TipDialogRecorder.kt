/*
 * Records a tip dialog display by forwarding the order id, amount and shown flag to the tip store.
 * The shown flag defaults to true.
 */
package tip.domain

import android.annotation.SuppressLint
import order.tip.store.OrderTipStore

@SuppressLint("DefaultLocale")
class TipDialogRecorder(
    private val tipRepository: OrderTipStore
) {

    fun recordDialogShown(orderUuid: String, amountCents: Long?, showed: Boolean = true) {
        tipRepository.saveTip(orderUuid, amountCents, showed)
    }
}
