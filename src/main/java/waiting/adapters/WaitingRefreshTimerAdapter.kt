/*
 * Lists waiting Pix payment orders with SectionDiffCallback. Each holder is created with the item
 * count at that moment and the shared coroutine scope. Each bind passes the item together with one
 * action handler, refresh time and countdown listener, so all rows share these values.
 */
package waiting.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.viewaction.ViewActionHandler
import diffing.SectionDiffCallback
import kotlinx.coroutines.CoroutineScope
import order.events.OrderScreenEvent
import order.model.OrderListItem
import order.pixpayment.WaitingPixPaymentOrderViewHolder

class WaitingRefreshTimerAdapter(
    private val dispatcher: ViewActionHandler<OrderScreenEvent>,
    private val coroutineScope: CoroutineScope,
    private val refreshTime: Int,
    private val refreshTimeListener: WaitingPixPaymentOrderViewHolder.CountDownListener
) : ListAdapter<OrderListItem.WaitingPixPaymentOrder, WaitingPixPaymentOrderViewHolder>(SectionDiffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WaitingPixPaymentOrderViewHolder {
        return WaitingPixPaymentOrderViewHolder(parent, itemCount, coroutineScope)
    }

    override fun onBindViewHolder(holder: WaitingPixPaymentOrderViewHolder, position: Int) {
        holder.bind(getItem(position), dispatcher, refreshTime, refreshTimeListener)
    }
}
