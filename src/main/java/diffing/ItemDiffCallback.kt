package diffing

import androidx.recyclerview.widget.DiffUtil
import order.model.OrderListItem

/**
 * Compare two [OrderListItem.Merchant] items to identify which has to update in DiffUtils.
 */
object ItemDiffCallback : DiffUtil.ItemCallback<OrderListItem.Merchant>() {

    /**
     * Identity is the merchant UUID only, so a merchant whose other fields change is updated in
     * place rather than moved.
     */
    override fun areItemsTheSame(oldItem: OrderListItem.Merchant, newItem: OrderListItem.Merchant): Boolean =
        oldItem.merchantUuid == newItem.merchantUuid

    override fun areContentsTheSame(oldItem: OrderListItem.Merchant, newItem: OrderListItem.Merchant): Boolean =
        oldItem == newItem
}
