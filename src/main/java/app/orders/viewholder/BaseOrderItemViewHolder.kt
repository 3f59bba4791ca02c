/*
 * Base for the order-item holders: each wraps a data binding's root view and binds through one
 * shared method.
 */
package app.orders.viewholder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.bag.summary.OrderListItem

abstract class BaseOrderItemViewHolder(viewDataBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewDataBinding.root) {
    abstract fun bind(orderItem: OrderListItem)
}
