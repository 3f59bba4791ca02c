/*
 * Lets ListAdapter match delivery mode rows by selectedMode and treat a row as unchanged when the
 * two models are equal.
 */
package app.menu.items

import androidx.recyclerview.widget.DiffUtil
import deliverymode.DeliveryModeUIModel

object MenuItemDiffCallback : DiffUtil.ItemCallback<DeliveryModeUIModel>() {

    override fun areItemsTheSame(oldItem: DeliveryModeUIModel, newItem: DeliveryModeUIModel): Boolean = oldItem.selectedMode == newItem.selectedMode


    override fun areContentsTheSame(oldItem: DeliveryModeUIModel, newItem: DeliveryModeUIModel): Boolean =
        oldItem == newItem

}
