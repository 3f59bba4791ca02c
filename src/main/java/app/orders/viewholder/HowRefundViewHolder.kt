/*
 * Row explaining refunds: binding only hands the click listener to the layout and ignores the list
 * item.
 */
package app.orders.viewholder

import app.bag.summary.OrderListItem
import app.ui.binding17.ImageTextBinding

class HowRefundViewHolder(private val clickListener: HowRefundClickListener, private val binding: ImageTextBinding) :
    BaseOrderItemViewHolder(binding) {

    override fun bind(orderItem: OrderListItem) {
        binding.handler = clickListener
    }

    interface HowRefundClickListener {
        fun onClick()
    }
}
