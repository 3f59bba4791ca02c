/*
 * Lists previous orders in a RecyclerView, drawing each one into a shared content binding with the
 * order date, an optional rating, an item summary and the total price. Both holder types hand
 * their content binding to the adapter's private bind. That method fills the row and wires clicks
 * to the Listener with the order and its position. The layout inflated depends only on how many
 * orders the list holds: a single order gets the unique layout, and longer lists get the common
 * one.
 */
package br.com.miretec.restaurant.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import br.com.miretec.R
import br.com.miretec.core.model.Prices
import br.com.miretec.databinding.RestaurantPreviousOrdersListItemBinding
import br.com.miretec.databinding.RestaurantPreviousOrdersListItemContentBinding
import br.com.miretec.databinding.RestaurantPreviousOrdersListItemUniqueBinding
import br.com.miretec.order.business.totalPrice
import br.com.miretec.order.view.formattedDate
import br.com.miretec.restaurant.data.PreviousOrder
import br.com.miretec.toolkit.context
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show

class MenuPreviousOrdersListAdapter(
        private val previousOrders: List<PreviousOrder>,
        private val listener: MenuPreviousOrdersListAdapter.Listener) : RecyclerView.Adapter<MenuPreviousOrdersListAdapter.ViewHolder>() {

    companion object {
        private const val UNIQUE_ITEM_VIEW_TYPE = 0
        private const val COMMON_ITEM_VIEW_TYPE = 1
    }

    /**
     * Shared base type, so onBindViewHolder can bind either layout through one call without
     * knowing which subtype it holds.
     */
    abstract class ViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        abstract fun bind(previousOrder: PreviousOrder, position: Int)
    }

    inner class CommonPreviouslyOrderedViewHolder(private val binding: RestaurantPreviousOrdersListItemBinding) : ViewHolder(binding.root) {
        override fun bind(previousOrder: PreviousOrder, position: Int) {
            // content is the nested binding of the shared row body; when it is null, the row is
            // left unbound.
            binding.content?.let { this@MenuPreviousOrdersListAdapter.bind(previousOrder, position, it) }
        }
    }

    inner class UniquePreviouslyOrderedViewHolder(private val binding: RestaurantPreviousOrdersListItemUniqueBinding) : ViewHolder(binding.root) {
        override fun bind(previousOrder: PreviousOrder, position: Int) {
            binding.content?.let { this@MenuPreviousOrdersListAdapter.bind(previousOrder, position, it) }
        }
    }

    interface Listener {
        /**
         * itemPosition is the adapter position captured when the row was last bound.
         */
        fun onItemClick(previousOrder: PreviousOrder, itemPosition: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(previousOrders[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuPreviousOrdersListAdapter.ViewHolder {

        // getItemViewType ignores its argument, so this choice rests only on the list size: 0 or 1
        // orders inflate the unique layout, otherwise the common one.
        return if (getItemViewType(viewType) == COMMON_ITEM_VIEW_TYPE) {

            // attachToParent is false because RecyclerView adds the row to the parent itself.
            val binding = RestaurantPreviousOrdersListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CommonPreviouslyOrderedViewHolder(binding)

        } else {

            val binding = RestaurantPreviousOrdersListItemUniqueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            UniquePreviouslyOrderedViewHolder(binding)
        }
    }

    override fun getItemCount(): Int = previousOrders.size

    // The view type depends only on the list size: at most one order uses the unique layout
    override fun getItemViewType(position: Int): Int {
        return when (previousOrders.size) {
            0, 1 -> UNIQUE_ITEM_VIEW_TYPE
            else -> COMMON_ITEM_VIEW_TYPE
        }
    }

    private fun bind(previousOrder: PreviousOrder, position: Int, binding: RestaurantPreviousOrdersListItemContentBinding) {
        val orderModel = previousOrder.orderModel

        // The lambda captures this bind's position; a row rebound at another position gets a new
        // listener.
        binding.container.setOnClickListener { listener.onItemClick(previousOrder, position) }

        binding.date.text = orderModel.orderEntity.formattedDate(binding.context.resources).toUpperCase()

        // The bar is shown again explicitly because a recycled row may still carry the hidden
        // state from an order without an evaluation.
        if (orderModel.evaluation != null) {
            binding.evaluationRatingBar.show()
            binding.evaluationRatingBar.rating = orderModel.evaluation!!.restaurantEvaluationEntity.rating.toFloat()
        } else {
            binding.evaluationRatingBar.hide()
        }

        // For example, items (2, Pizza) and (1, Soda) give "2x Pizza, 1x Soda".
        binding.description.text = orderModel.items.joinToString(", ") { "${it.orderItemEntity.quantity}x ${it.orderItemEntity.description}" }
        // The plural counts order lines, not units: the example above yields 2 although 3 units
        // were ordered.
        val quantity = binding.root.resources.getQuantityString(R.plurals.menu_previous_orders_item_quantity, orderModel.items.size, orderModel.items.size)
        // The total is formatted with the restaurant's locale, not the device's.
        val price = Prices.format(orderModel.totalPrice(), orderModel.restaurantEntity.localization.locale)
        binding.quantityAndPrice.text = binding.root.resources.getString(R.string.menu_previous_orders_item_quantity_and_price, quantity, price)
    }
}
