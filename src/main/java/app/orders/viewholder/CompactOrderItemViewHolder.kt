/*
 * Shows an order item in the compact layout and always grays it out as unavailable. An entry whose
 * item is null binds nothing, so the row keeps its previous content.
 */
package app.orders.viewholder

import app.bag.summary.OrderItemUIModelMapper
import app.bag.summary.OrderListItem
import app.ui.binding17.OrderItemBinding2
import dish.ui.DishImageLoader

class CompactOrderItemViewHolder(private val binding: OrderItemBinding2) : BaseOrderItemViewHolder(binding) {

    override fun bind(orderItem: OrderListItem) {
        orderItem.item?.let { item ->
            binding.setOrderItemModel(OrderItemUIModelMapper.toSimpleUIModelFromUIModel(item))
            binding.orderItemLogo.titleView.text = item.quantity
            DishImageLoader(binding.orderItemLogo.iconView).loadImage(item.logoUrl, isMarket = true)
            binding.grayOutItem()
            // Applies the pending data-binding changes now instead of on the next frame, so the
            // row is measured with this item's values.
            binding.executePendingBindings()
        }
    }
}
