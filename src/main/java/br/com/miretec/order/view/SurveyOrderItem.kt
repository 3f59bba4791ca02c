/*
 * Shows one ordered item as quantity, description and total price. It is filled through
 * onRealBind, because the generic onBind does nothing. A missing order model or restaurant hides
 * the whole row. Otherwise the row is filled and shown again, which matters because a reused
 * holder may still be hidden from an earlier bind.
 */
package br.com.miretec.order.view

import android.view.View.IMPORTANT_FOR_ACCESSIBILITY_NO
import br.com.miretec.R
import br.com.miretec.core.model.Prices
import br.com.miretec.database.model.OrderItemModel
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.databinding.SurveyOrderItemBinding
import br.com.miretec.order.business.totalPrice
import br.com.miretec.restaurant.business.shouldChargeForHighestPizzaFlavor
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show
import java.util.Locale

class SurveyOrderItem(private val binding: SurveyOrderItemBinding, adapter: OrderEvaluateAdapter) : OrderEvaluateAdapterViewHolder<Unit>(binding.root, adapter) {
    fun onRealBind(orderModel: OrderItemModel?, restaurant: RestaurantEntity?) {
        if (orderModel == null || restaurant == null) {
            binding.root.hide()
            return
        }

        val orderItem = orderModel.orderItemEntity
        with(binding) {
            // Accessibility is handled through the container's content description below
            quantity.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            description.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            price.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

            quantity.text = root.context.getString(R.string.order_item_quantity, orderItem.quantity)
            description.text = orderItem.description

            // Prices fall back to the device locale when the restaurant sets none. Whether the
            // highest pizza flavor is charged comes from the restaurant and changes the computed
            // total.
            val locale = restaurant.localization.locale ?: Locale.getDefault()
            price.text = Prices.format(orderModel.totalPrice(restaurant.shouldChargeForHighestPizzaFlavor()), locale)

            // The three texts are joined with no separator, so a screen reader announces the whole
            // row as a single description.
            container.contentDescription =
                    quantity.text.toString() + description.text.toString() + price.text.toString()

            root.show()
        }
    }

    override fun onBind(value: Unit) {}
}
