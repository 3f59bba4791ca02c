/*
 * Matches order items only by reference and reports every match as changed, so each retained
 * instance is rebound on every submit.
 */
package payment.list

import androidx.recyclerview.widget.DiffUtil
import app.bag.summary.OrderListItem

object HowRefundDiffCallback : DiffUtil.ItemCallback<OrderListItem>() {
    override fun areItemsTheSame(oldItem: OrderListItem, newItem: OrderListItem) = oldItem === newItem

    override fun areContentsTheSame(oldItem: OrderListItem, newItem: OrderListItem) = false
}
