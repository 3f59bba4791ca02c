/*
 * Displays OrderItem rows through OrderItemBinding. ListAdapter compares each new list with the
 * previous one using OrderItemDiffCallback. bind hands each new list to submitList, so rows whose
 * id and content are unchanged are not rebound.
 */
package app.list.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bindings.OrderItemBinding
import br.com.miretec.order.delivery.commons.domain.model.OrderItem
import ui.binding6.BindableAdapter

class OrderItemListAdapter :
    ListAdapter<OrderItem, OrderItemListAdapter.OrderItemViewHolder>(OrderItemDiffCallback),
    BindableAdapter<List<OrderItem>> {

    override fun onBindViewHolder(holder: OrderItemViewHolder, position: Int) { holder.bind(getItem(position)) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemViewHolder {
        val binding = OrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderItemViewHolder(binding)
    }

    /**
     * submitList diffs in the background, so the list passed in should not be mutated afterwards.
     */
    override fun bind(data: List<OrderItem>) = submitList(data)

    inner class OrderItemViewHolder(private val binding: OrderItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OrderItem) {
            binding.setItem(item)
        }
    }
}
