/*
 * Tells the list differ that two grocery items are the same row when their codes match, and that
 * the row needs rebinding unless the whole models compare equal.
 */
package app.menu.quickadd

import androidx.recyclerview.widget.DiffUtil
import app.groceries.aisle2.GroceriesAisleItemUiModel

object ItemDiffCallback : DiffUtil.ItemCallback<GroceriesAisleItemUiModel>() {
    override fun areItemsTheSame(oldItem: GroceriesAisleItemUiModel, newItem: GroceriesAisleItemUiModel): Boolean {
        return oldItem.code == newItem.code
    }

    override fun areContentsTheSame(oldItem: GroceriesAisleItemUiModel, newItem: GroceriesAisleItemUiModel): Boolean {
        return oldItem == newItem
    }
}
