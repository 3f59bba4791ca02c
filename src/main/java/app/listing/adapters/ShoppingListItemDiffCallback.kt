/*
 * Tells DiffUtil how ShoppingListAdapter rows compare. A shopping list keeps its identity by id
 * and is rebound when any field differs, while empty and create rows use plain equality for both
 * checks. Items of different kinds never match, so a change of kind animates as a removal plus an
 * insertion.
 */
package app.listing.adapters

import androidx.recyclerview.widget.DiffUtil
import alrenix.CreateItemUiModel as CreateItemItemUiModel
import alrenix.EmptyItemItemUiModel as EmptyItemUiModel
import alrenix.ShoppingListUiModel
import alrenix.ViewTypedUiModel

object ShoppingListItemDiffCallback : DiffUtil.ItemCallback<ViewTypedUiModel>() {
    override fun areItemsTheSame(oldItem: ViewTypedUiModel, newItem: ViewTypedUiModel): Boolean {
        return when {
            oldItem is ShoppingListUiModel && newItem is ShoppingListUiModel ->
                oldItem.id == newItem.id
            // With equality as identity, an empty or create row whose fields change counts as a
            // new item, not an update in place.
            oldItem is EmptyItemUiModel && newItem is EmptyItemUiModel ->
                oldItem == newItem
            oldItem is CreateItemItemUiModel && newItem is CreateItemItemUiModel ->
                oldItem == newItem
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: ViewTypedUiModel, newItem: ViewTypedUiModel): Boolean {
        return when {
            oldItem is ShoppingListUiModel && newItem is ShoppingListUiModel ->
                oldItem == newItem
            oldItem is EmptyItemUiModel && newItem is EmptyItemUiModel ->
                oldItem == newItem
            oldItem is CreateItemItemUiModel && newItem is CreateItemItemUiModel ->
                oldItem == newItem
            else -> false
        }
    }
}
