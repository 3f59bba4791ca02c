package diffing

import androidx.recyclerview.widget.DiffUtil
import order.model.OrderListItem

/**
 * Compare two [OrderListItem.OngoingOrder] items to identify which has to update in DiffUtils.
 */
object GroupDiffCallback : DiffUtil.ItemCallback<OrderListItem.OngoingOrder>() {

    /**
     * Identity is the order UUID, so a status change on the same order rebinds it instead of
     * inserting a new row.
     */
    override fun areItemsTheSame(oldItem: OrderListItem.OngoingOrder, newItem: OrderListItem.OngoingOrder): Boolean =
        oldItem.orderUuid == newItem.orderUuid

    override fun areContentsTheSame(oldItem: OrderListItem.OngoingOrder, newItem: OrderListItem.OngoingOrder): Boolean =
        oldItem == newItem
}
