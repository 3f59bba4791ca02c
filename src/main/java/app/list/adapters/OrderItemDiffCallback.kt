/*
 * Lets ListAdapter diff OrderItem lists: a matching id means the same item, and full equality
 * decides whether its row must rebind.
 */
package app.list.adapters

import androidx.recyclerview.widget.DiffUtil
import br.com.miretec.order.delivery.commons.domain.model.OrderItem

object OrderItemDiffCallback : DiffUtil.ItemCallback<OrderItem>() {
    override fun areContentsTheSame(oldItem: OrderItem, newItem: OrderItem) = oldItem == newItem

    override fun areItemsTheSame(oldItem: OrderItem, newItem: OrderItem) = oldItem.id == newItem.id
}
