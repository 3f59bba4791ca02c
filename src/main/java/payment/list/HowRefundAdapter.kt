/*
 * Shows order list items in a RecyclerView. Each row's view type comes from the item's own
 * itemType, and a shared factory builds the holders, receiving the selection flag and the click
 * listener. Binding hands the item to the holder unchanged.
 */
package payment.list

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.bag.summary.OrderListItem
import app.orders.viewholder.BaseOrderItemViewHolder
import app.orders.viewholder.HowRefundViewHolder
import app.orders.viewholder.OrderItemViewHolderFactory

class HowRefundAdapter(
    private val howRefundClickListener: HowRefundViewHolder.HowRefundClickListener
) : ListAdapter<OrderListItem, BaseOrderItemViewHolder>(HowRefundDiffCallback) {

    private var selectionEnabled = false

    override fun getItemViewType(position: Int) = getItem(position).itemType

    override fun onBindViewHolder(holder: BaseOrderItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseOrderItemViewHolder =
        OrderItemViewHolderFactory.createViewHolder(
            viewType, parent, selectionEnabled, howRefundClickListener)

    /**
     * The flag is read only in onCreateViewHolder, so holders that already exist keep their old
     * value; this triggers no rebind or notify.
     */
    fun setSelectionEnabled(selectionEnabled: Boolean) {
        this.selectionEnabled = selectionEnabled
    }
}
