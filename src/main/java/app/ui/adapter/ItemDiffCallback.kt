/*
 * Diffs day items for a list adapter: two items are the same entry when their dateId matches, and
 * unchanged only when fully equal.
 */
package app.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import app.deliverymethod2.DeliveryMethodDayUIModel

object ItemDiffCallback : DiffUtil.ItemCallback<DeliveryMethodDayUIModel>() {

    override fun areContentsTheSame(
        oldItem: DeliveryMethodDayUIModel,
        newItem: DeliveryMethodDayUIModel
    ) = oldItem == newItem

    override fun areItemsTheSame(
        oldItem: DeliveryMethodDayUIModel,
        newItem: DeliveryMethodDayUIModel
    ) = oldItem.dateId == newItem.dateId
}
