/*
 * Tells DiffUtil how to match WaitingPixPaymentOrder rows between two lists.
 */
package diffing

import androidx.recyclerview.widget.DiffUtil
import order.model.OrderListItem

/**
 * Compare two [OrderListItem.WaitingPixPaymentOrder] items to identify which has to update in DiffUtils.
 */
object SectionDiffCallback : DiffUtil.ItemCallback<OrderListItem.WaitingPixPaymentOrder>() {

    /**
     * The same orderUuid means the same row, so DiffUtil moves or updates it instead of removing
     * and re-inserting it.
     */
    override fun areItemsTheSame(
        oldItem: OrderListItem.WaitingPixPaymentOrder,
        newItem: OrderListItem.WaitingPixPaymentOrder
    ): Boolean =
        oldItem.orderUuid == newItem.orderUuid

    /**
     * Any inequality makes DiffUtil report the matched row as changed.
     */
    override fun areContentsTheSame(
        oldItem: OrderListItem.WaitingPixPaymentOrder,
        newItem: OrderListItem.WaitingPixPaymentOrder
    ): Boolean =
        oldItem == newItem
}
