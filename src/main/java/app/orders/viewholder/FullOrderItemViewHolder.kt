package app.orders.viewholder

import android.view.View
import app.bag.summary.OrderListItem
import app.ui.binding17.OrderListBinding
import dish.ui.DishImageLoader

class FullOrderItemViewHolder(private val binding: OrderListBinding) : BaseOrderItemViewHolder(binding) {

    /**
     * Rows with a null item are left as they are, so a recycled row keeps its previous content.
     */
    override fun bind(orderItem: OrderListItem) {
        orderItem.item?.let { item ->
            binding.order = item
            binding.orderStatusView.itemLogo.itemCount.text = item.quantity
            DishImageLoader(binding.orderStatusView.itemLogo.itemImage).loadImage(item.logoUrl, isGroceries = true)
            // The lower block shows the original item, grayed out and with its status hidden,
            // beneath the current item above.
            binding.orderItemView.orderItem.run {
                itemStatus.visibility = View.GONE
                itemLogo.itemCount.text = item.originalItem?.quantity
                DishImageLoader(itemLogo.itemImage).loadImage(item.originalItem?.logoUrl, isGroceries = true)
                grayOutItem()
            }
            // Forces data-binding expressions to run now, so the row has its final content before
            // it is measured.
            binding.executePendingBindings()
        }
    }
}
