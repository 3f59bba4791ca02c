/*
 * Lists ongoing orders with GroupDiffCallback. Every row is bound with the shared action handler
 * and the adapter-wide expanded flag.
 */
package waiting.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.viewaction.ViewActionHandler
import diffing.GroupDiffCallback
import order.events.OrderScreenEvent
import order.model.OrderListItem
import order.pixpayment.OrderItemViewHolder

class RenveTecAdapter(private val dispatcher: ViewActionHandler<OrderScreenEvent>) :
    ListAdapter<OrderListItem.OngoingOrder, OrderItemViewHolder>(GroupDiffCallback) {
    /**
     * Read only at bind time. Setting it starts no rebind here, so existing rows keep their old
     * value until they are bound again.
     */
    var expanded: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemViewHolder {
        return OrderItemViewHolder(parent, itemCount)
    }

    override fun onBindViewHolder(holder: OrderItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, dispatcher, expanded)
    }
}
