/*
 * Shows a list of EvaluateOrder items as clickable cards and passes the tapped order's uuid to the
 * listener given at construction. Data arrives through bind, which swaps the whole list and
 * redraws every row. onBindViewHolder then sizes each card from the list length, and the view
 * holder fills in the text. With several orders each card takes 0.7 of the width, while a single
 * order spans the full width.
 */
package ixvonor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.date.formatDate
import app.ui.attrs.applyPadding
import br.com.miretec.order.delivery.commons.domain.model.EvaluateOrder
import ui.binding6.BindableAdapter
import waiting.databinding.RatingItemBinding
import app.resources12.DimensionResources

internal class EvaluateOrderAdapter(val listener: OrderSelectionListener) :
    RecyclerView.Adapter<EvaluateOrderAdapter.EvaluateOrderViewHolder>(),
    BindableAdapter<List<EvaluateOrder>> {

    /**
     * Empty until bind is called, so no rows appear before data arrives.
     */
    private var orders: List<EvaluateOrder> = listOf()
    override fun onBindViewHolder(holder: EvaluateOrderViewHolder, position: Int) {
        val padding =
            holder.binding.percentageLayout.context.resources.getDimension(DimensionResources.ITEM_PADDING)
                .toInt()
        when {
            // With more than one order the last index is never 0, so the first branch matches only
            // the final card, which alone also gets padding on its other side.
            orders.size > 1 -> {
                when (position) {
                    itemCount - 1 -> {
                        holder.binding.percentageLayout.applyPadding(padding, 0, padding, 0)
                    }
                    0 -> {
                        holder.binding.percentageLayout.applyPadding(padding, 0, 0, 0)
                    }
                    else -> {
                        holder.binding.percentageLayout.applyPadding(padding, 0, 0, 0)
                    }
                }
                holder.binding.percentageLayout.widthPercentage = 0.7f
            }
            else -> {
                holder.binding.percentageLayout.widthPercentage = 1f
                holder.binding.percentageLayout.applyPadding(padding, 0, padding, 0)
            }
        }
        holder.bind(orders[position])
    }

    override fun getItemCount(): Int = orders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EvaluateOrderViewHolder {
        return EvaluateOrderViewHolder(
            RatingItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bind(data: List<EvaluateOrder>) {
        orders = data
        notifyDataSetChanged()
    }

    inner class EvaluateOrderViewHolder(val binding: RatingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(order: EvaluateOrder) {
            binding.titleView.text = order.day
            // The visible title shows only the day, while accessibility services read the full
            // formatted date.
            binding.titleView.contentDescription = order.date.formatDate()
            binding.commentView.text = order.month
            binding.dateView.text = order.restaurantName
            // Set again on every bind so a recycled card reports the order it currently shows, not
            // one it showed before.
            binding.cardView.setOnClickListener {
                listener.onOrderSelected(order.orderUuid)
            }
        }
    }

    interface OrderSelectionListener {
        fun onOrderSelected(uuid: String)
    }
}
