/*
 * Lists a fixed set of previous orders as cards. Each card shows the order date label, an optional
 * rating, the ordered items with their quantities, and an item count with the bag total. As with
 * the dishes list, one order gets the showcase page layout and more than one get the compact list
 * layout. Both layouts are filled by bindOrder through their nullable item content binding. Clicks
 * go to OrderClickListener with the order and its bound position; the secondary constructor adapts
 * a Listener that needs only the order id.
 */
package menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.views.PreviousOrderItemBinding
import app.databinding.views.PreviousOrdersListBinding
import app.databinding.views.PreviousOrdersPageBinding
import app.merchant.cart.PreviousOrder
import app.ui.context
import br.com.miretec.core.model.Prices
import br.com.miretec.order.delivery.commons.domain.model.isEvaluated
import config.flavor.FlavorConfig
import java.util.Locale
import orderdate.getOrderDateLabel
import res.PluralResources
import res.StringResources

class PreviousOrdersAdapter(
    private val previousOrders: List<PreviousOrder>,
    private val listener: OrderClickListener,
) : RecyclerView.Adapter<PreviousOrdersAdapter.BaseOrderViewHolder>() {

    /**
     * Starts with no orders; a click hands on the clicked order's id.
     */
    constructor(listener: Listener) : this(emptyList(), object : OrderClickListener {
        override fun onOrderClick(previousOrder: PreviousOrder, position: Int) {
            listener.onOrderClick(previousOrder.orderModel.id)
        }
    })

    /**
     * Simpler callback for callers that need only the clicked order's id.
     */
    interface Listener {
        fun onOrderClick(orderUuid: String)
    }

    abstract class BaseOrderViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        abstract fun bind(previousOrder: PreviousOrder, position: Int)
    }

    inner class OrderViewHolder(
        private val binding: PreviousOrdersPageBinding
    ) : BaseOrderViewHolder(binding.root) {

        override fun bind(previousOrder: PreviousOrder, position: Int) {
            // itemContent is nullable on this binding; when it is absent, the holder stays blank
            // and gets no click listener.
            binding.itemContent?.also { bindOrder(previousOrder, position, it) }
        }
    }

    inner class CompactOrderViewHolder(
        private val binding: PreviousOrdersListBinding
    ) : BaseOrderViewHolder(binding.root) {

        override fun bind(previousOrder: PreviousOrder, position: Int) {
            binding.itemContent?.also { bindOrder(previousOrder, position, it) }
        }
    }

    /**
     * Full callback that receives the whole order and the position it was bound at.
     */
    interface OrderClickListener {
        fun onOrderClick(previousOrder: PreviousOrder, position: Int)
    }

    /**
     * The layout comes from the list size alone: 1 order inflates PreviousOrdersPageBinding, and 2
     * or more inflate PreviousOrdersListBinding for every row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseOrderViewHolder =
        if (getItemViewType(viewType) == SHOWCASE_ITEM_TYPE) {
            OrderViewHolder(PreviousOrdersPageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            CompactOrderViewHolder(PreviousOrdersListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    // A single order is shown as a showcase card, several as a carousel
    override fun getItemViewType(position: Int): Int =
        if (previousOrders.size <= 1) SHOWCASE_ITEM_TYPE else CAROUSEL_ITEM_TYPE

    override fun getItemCount(): Int {
        return previousOrders.size
    }

    override fun onBindViewHolder(holder: BaseOrderViewHolder, position: Int) {
        holder.bind(previousOrders[position], position)
    }

    private fun bindOrder(previousOrder: PreviousOrder, position: Int, binding: PreviousOrderItemBinding) {
        val order = previousOrder.orderModel

        binding.container.setOnClickListener {
            listener.onOrderClick(previousOrder, position)
        }

        // The date label is upper-cased with the device's default locale.
        binding.nameText.text = order.getOrderDateLabel(binding.context().resources).uppercase(Locale.getDefault())

        // The rating bar shows only for evaluated orders; a missing review or score draws it at 0.
        if (order.isEvaluated()) {
            binding.evaluationRatingBar.visibility = View.VISIBLE
            binding.evaluationRatingBar.rating = order.review?.score?.toFloat() ?: 0f
        } else {
            binding.evaluationRatingBar.visibility = View.GONE
        }

        // Despite its name, priceText holds the item list; for example, 2 of Pizza and 1 of Soda
        // become 2x Pizza, 1x Soda.
        binding.priceText.text = order.bag.items.joinToString(separator = ", ") { "${it.quantity}x ${it.name}" }

        // The count is both the plural selector and the format argument, so 3 items pick the
        // plural form and print 3.
        val itemQuantity = binding.root.resources.getQuantityString(
            PluralResources.ITEMS_COUNT,
            order.bag.items.size,
            order.bag.items.size)

        // Fraction digits are dropped when FlavorConfig.isCountryRestricted is true.
        val orderPrice = Prices.format(order.bag.total, ignoreFractionDigits = FlavorConfig.isCountryRestricted)

        binding.countText.text = binding.root.resources.getString(
            StringResources.ORDER_ITEMS_SUMMARY,
            itemQuantity,
            orderPrice)
    }

    companion object PreviousOrdersCompanion {
        private const val SHOWCASE_ITEM_TYPE = 0
        private const val CAROUSEL_ITEM_TYPE = 1
    }
}
