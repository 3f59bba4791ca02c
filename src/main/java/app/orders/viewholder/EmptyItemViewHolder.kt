/*
 * Holder for rows that need no data; bind does nothing, so only the inflated layout shows.
 */
package app.orders.viewholder

import androidx.databinding.ViewDataBinding
import app.bag.summary.OrderListItem

class EmptyItemViewHolder(viewDataBinding: ViewDataBinding) : BaseOrderItemViewHolder(viewDataBinding) {

    override fun bind(orderItem: OrderListItem) { }
}
