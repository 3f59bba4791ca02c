/*
 * Binds an order item together with the item it replaced. The new item goes through the layout's
 * binding variable and the status view. The original item fills a removed sub-row that is grayed
 * out and has its price hidden.
 */
package app.orders.viewholder

import android.view.View
import app.bag.summary.OrderListItem
import app.ui.binding17.OrderListBinding
import dish.ui.DishImageLoader

class FullOrderItemViewHolder(private val binding: OrderListBinding) : BaseOrderItemViewHolder(binding) {

    override fun bind(orderItem: OrderListItem) {
        orderItem.item?.let { item ->
            binding.setOrderList(item)
            binding.orderStatusView.commonErrorState.titleView.text = item.quantity
            DishImageLoader(binding.orderStatusView.commonErrorState.iconView).loadImage(item.logoUrl, isMarket = true)
            binding.orderItemView.orderItemRemoved.run {
                priceText.visibility = View.GONE
                // originalItem may be null; the safe calls then pass null quantity and logo URL.
                orderItemLogo.titleView.text = item.originalItem?.quantity
                DishImageLoader(orderItemLogo.iconView).loadImage(item.originalItem?.logoUrl, isMarket = true)
                grayOutItem()
            }
            binding.executePendingBindings()
        }
    }
}
