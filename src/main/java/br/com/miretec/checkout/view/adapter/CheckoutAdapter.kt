/*
 * Lists the dishes of an order on the checkout screen. Each row shows the quantity, the name or
 * promotion, the price and any complement options and observation, and sends taps back through
 * Listener. The items and restaurant are read once from the order at construction. Each bind sets
 * every view's text and visibility again, so recycled rows do not keep state from the item they
 * showed before. When touch exploration is on, the accessibility text is built from the visibility
 * already set during the same bind.
 */
package br.com.miretec.checkout.view.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import br.com.miretec.R
import br.com.miretec.core.model.Prices
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.model.OrderItemModel
import br.com.miretec.database.model.OrderModel
import br.com.miretec.databinding.CheckoutContentListItemBinding
import br.com.miretec.order.business.totalPrice
import br.com.miretec.restaurant.business.shouldChargeForHighestPizzaFlavor
import br.com.miretec.toolkit.resources
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show
import br.com.miretec.toolkit.isVisible
import br.com.miretec.toolkit.isAccessibilityTouchExplorationEnabled

class CheckoutAdapter(
    orderModel: OrderModel, val listener: Listener
) : RecyclerView.Adapter<CheckoutAdapter.ViewHolder>() {

    /**
     * Copies the order's items when the adapter is built, so later changes to that list do not
     * change the item count or positions.
     */
    private val orderItems: List<OrderItemModel> = ArrayList(orderModel.items)
    /**
     * The restaurant supplies both the pricing rule and the locale used for every row's price.
     */
    private val restaurantEntity: RestaurantEntity = orderModel.restaurantEntity

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CheckoutContentListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(orderItems[position])
    }

    override fun getItemCount(): Int = orderItems.size

    inner class ViewHolder(val binding: CheckoutContentListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(orderItemModel: OrderItemModel) = with(binding) {
            val quantity = orderItemModel.orderItemEntity.quantity
            val description = orderItemModel.orderItemEntity.description

            val quantityText = resources.getString(R.string.checkout_dish_quantity, quantity)
            this.quantity.text = quantityText

            // With an offer, the first offer's promotion text becomes the title and the dish
            // description moves to the second line. Without one, the description is the title and
            // the second line is hidden.
            if (orderItemModel.offers.isEmpty()) {
                this.name.text = description
                this.description.hide()
            } else {
                this.name.text = orderItemModel.offers.first().promotionDescription
                this.description.text = description
                this.description.show()
            }

            // The total depends on whether the restaurant charges by the highest-priced pizza
            // flavor. It is formatted in the restaurant's locale, not the device's.
            price.text = Prices.format(
                orderItemModel.totalPrice(restaurantEntity.shouldChargeForHighestPizzaFlavor()),
                restaurantEntity.localization.locale
            )

            // Options from all complement groups are flattened first. Two groups with no options
            // in either still hide the view, while any option at all gives one line per option, in
            // the form of quantity then description.
            if (orderItemModel.complements.flatMap { it.options }.isEmpty()) {
                complements.hide()
            } else {
                complements.show()
                complements.text = orderItemModel.complements.flatMap { it.options }.joinToString(
                    "\n"
                ) {
                    resources.getString(
                        R.string.checkout_dish_complement_description, it.quantity, it.description
                    )
                }
            }

            val observationText = orderItemModel.orderItemEntity.observation

            // A null observation, an empty one or one with only spaces hides the view.
            if (observationText.isNullOrBlank()) {
                observation.hide()
            } else {
                observation.show()
                observation.text = resources.getString(
                    R.string.dish_observation_content_description, observationText
                )
            }

            // The click handlers are set again on each bind and capture the current item, so a
            // reused row reports the item it now shows.
            root.setOnClickListener { listener.onOrderItemClick(orderItemModel) }

            moreIcon.contentDescription = resources.getString(
                R.string.content_description_edit_dish, description
            )

            moreIcon.setOnClickListener { listener.onOrderKebabClick(orderItemModel) }

            // Only runs with touch exploration on. It must stay after the show and hide calls
            // above, because it reads the visibility they set.
            if (itemView.context.isAccessibilityTouchExplorationEnabled()) {
                name.contentDescription = resources.getString(
                    R.string.dish_description_content_description, quantity, description
                )

                if (complements.isVisible()) {
                    // Each option is spoken in the same quantity-and-description format as the
                    // dish name. The joined text is then wrapped in the complements description.
                    val complementOptionsDescription = orderItemModel.complements.flatMap { it.options }.joinToString(
                        "\n"
                    ) {
                        resources.getString(
                            R.string.dish_description_content_description, it.quantity, it.description
                        )
                    }

                    complements.contentDescription = resources.getString(
                        R.string.dish_complements_content_description, complementOptionsDescription
                    )
                }

                // A visible observation means the text checked above was not blank.
                if (observation.isVisible()) {
                    observation.contentDescription = resources.getString(
                        R.string.dish_observation_content_description, observationText
                    )
                }
            }
        }
    }

    /**
     * One callback fires for a tap on the whole row and the other for a tap on the more icon. Both
     * pass the row's item.
     */
    interface Listener {
        fun onOrderItemClick(orderItem: OrderItemModel)
        fun onOrderKebabClick(orderItem: OrderItemModel)
    }
}
