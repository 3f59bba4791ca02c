package diffing

import androidx.recyclerview.widget.DiffUtil
import order.model.OrderListItem

/**
 * Compare two [OrderListItem] items to identify which has to update in DiffUtils.
 * @property isSameClass validate if the old and new items are the same class.
 */
object SealedItemDiffCallback : DiffUtil.ItemCallback<OrderListItem>() {

    /**
     * Compares runtime classes, so two distinct subclasses never count as the same item.
     */
    private fun OrderListItem.isSameClass(newItem: OrderListItem): Boolean {
        return this::class == newItem::class
    }

    override fun areItemsTheSame(oldItem: OrderListItem, newItem: OrderListItem): Boolean {
        // Headers have no id, so the title and subtitle pair serves as their identity.
        return if (oldItem is OrderListItem.Header && newItem is OrderListItem.Header) {
            newItem.title == oldItem.title &&
                newItem.subtitle == oldItem.subtitle
        } else if (oldItem is OrderListItem.PreviousOrder && newItem is OrderListItem.PreviousOrder) {
            newItem.orderUuid == oldItem.orderUuid
        } else oldItem.isSameClass(newItem)
    }

    override fun areContentsTheSame(oldItem: OrderListItem, newItem: OrderListItem): Boolean = oldItem == newItem
}
