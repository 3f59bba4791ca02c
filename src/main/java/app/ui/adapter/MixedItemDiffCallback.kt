/*
 * Tells the differ when delivery items are the same entry: on-demand options by methodId,
 * scheduling options by methodId plus slotId, and any other pair, such as headers, only when fully
 * equal; contents compare by equality.
 */
package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import app.deliverymethod2.DeliveryItem
import app.deliverymethod2.DeliveryOption

object MixedItemDiffCallback : DiffUtil.ItemCallback<DeliveryItem>() {

    override fun areItemsTheSame(oldItem: DeliveryItem, newItem: DeliveryItem) =
        when {
            oldItem is DeliveryOption.OnDemand && newItem is DeliveryOption.OnDemand ->
                oldItem.methodId == newItem.methodId
            oldItem is DeliveryOption.Scheduling && newItem is DeliveryOption.Scheduling ->
                oldItem.methodId == newItem.methodId && oldItem.slotId == newItem.slotId
            else -> oldItem == newItem
        }

    override fun areContentsTheSame(oldItem: DeliveryItem, newItem: DeliveryItem) =
        oldItem == newItem
}
