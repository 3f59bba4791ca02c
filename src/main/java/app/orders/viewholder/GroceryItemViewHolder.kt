package app.orders.viewholder

import android.view.LayoutInflater
import android.view.View
import app.bag.summary.OrderItemUIModel
import app.bag.summary.OrderListItem
import app.ui.binding17.GuidelineTextBinding
import app.ui.binding17.OrderDetailHeaderBinding
import app.ui.bindingRootContext
import dish.ui.DishImageLoader

/**
 * isGroceries is fixed at creation and decides between a description text and a list of
 * complements.
 */
class GroceryItemViewHolder(private val isGroceries: Boolean, private val binding: OrderDetailHeaderBinding) : BaseOrderItemViewHolder(binding) {

    // Complement rows added by the last bind; the container also holds the name and price views.
    private val complementViews = mutableListOf<View>()

    override fun bind(orderItem: OrderListItem) {
        orderItem.item?.let { item ->
            binding.toolbarModel = item
            binding.commonErrorState.titleView.text = item.quantity
            // The image loader gets the same isGroceries flag that picks the layout branch below.
            DishImageLoader(binding.commonErrorState.iconView).loadImage(item.logoUrl, isGroceries)
            if (isGroceries) {
                binding.titleView.text = item.description
            } else {
                bindItemsList(item)
                // Non-grocery rows hide the description, so the complements list stands in for it.
                binding.titleView.visibility = View.GONE
            }
            binding.executePendingBindings()
        }
    }

    private fun bindItemsList(item: OrderItemUIModel) {
        val layoutInflater = LayoutInflater.from(binding.bindingRootContext)
        // The complement rows of the last bind are removed first, so a recycled holder shows only
        // the current item's complements.
        complementViews.forEach { binding.headerLayout.removeView(it) }
        complementViews.clear()
        item.complements.forEach { complement ->
            val inflate = GuidelineTextBinding.inflate(layoutInflater)
            inflate.state = complement
            binding.headerLayout.addView(inflate.root)
            complementViews.add(inflate.root)
        }
    }
}
