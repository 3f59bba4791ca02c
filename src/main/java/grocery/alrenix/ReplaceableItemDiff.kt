/*
 * Lets the list differ match replaceable rows by their item's itemCode and redraw a row when its
 * model is no longer equal.
 */
package grocery.alrenix

import androidx.recyclerview.widget.DiffUtil

import app.replacement2.ReplaceableItemsUiModel

internal object ReplaceableItemDiff : DiffUtil.ItemCallback<ReplaceableItemsUiModel>() {

    override fun areItemsTheSame(oldItem: ReplaceableItemsUiModel, newItem: ReplaceableItemsUiModel): Boolean =
        oldItem.item?.itemCode == newItem.item?.itemCode

    override fun areContentsTheSame(oldItem: ReplaceableItemsUiModel, newItem: ReplaceableItemsUiModel): Boolean =
        oldItem == newItem
}
