/*
 * Shows orders linked to a payment card, one row per RemoveCardOrderModel with merchant name,
 * order number and logo on one side and payment type, number and logo on the other. setOrders and
 * the BindableAdapter bind both replace the whole list and redraw every row.
 */
package app.informative

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.payment.model.RemoveCardOrderModel
import app.ui.binding5.IconCardBinding
import ui.image.loader.load
import ui.image.loader.loadImage
import ui.binding6.BindableAdapter

class OrderAdapter : RecyclerView.Adapter<OrderAdapter.OrderViewHolder>(), BindableAdapter<List<RemoveCardOrderModel>> {
    /**
     * The adapter owns this list; only setOrders changes it.
     */
    private var orders: MutableList<RemoveCardOrderModel> = mutableListOf()

    fun setOrders(data: List<RemoveCardOrderModel>) {
        orders.clear()
        orders.addAll(data)

        notifyDataSetChanged()
    }

    /**
     * Delegating keeps both entry points identical in effect.
     */
    override fun bind(data: List<RemoveCardOrderModel>) {
        setOrders(data = data)
    }

    override fun getItemCount() = orders.size

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.bindOrder(orderModel = orders[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = IconCardBinding.inflate(inflater, parent, false)

        return OrderViewHolder(binding)
    }

    inner class OrderViewHolder(private val binding: IconCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindOrder(orderModel: RemoveCardOrderModel) {
            binding.titleView.text = orderModel.merchantName
            binding.subtitleView.text = orderModel.merchantOrderNumber
            binding.leftIcon.loadImage(orderModel.merchantLogo)

            binding.badgeView.text = orderModel.paymentType
            binding.detailView.text = orderModel.paymentNumber
            // Clearing the icon first keeps a recycled row from showing the previous order's
            // payment logo when this order has none.
            binding.rightIcon.setImageDrawable(null)
            orderModel.paymentLogo?.let { binding.rightIcon.load(url = it) }
        }
    }
}
