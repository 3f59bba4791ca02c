/*
 * Tells the adapter that rows with the same itemId are one item and rebinds them whenever the
 * models differ by equality.
 */
package app.groceries.list

import androidx.recyclerview.widget.DiffUtil
import groceries.search.GroceriesItemSearchUiModel

internal object GroceriesItemDiffCallback : DiffUtil.ItemCallback<GroceriesItemSearchUiModel>() {
    override fun areItemsTheSame(oldItem: GroceriesItemSearchUiModel, newItem: GroceriesItemSearchUiModel): Boolean =
        oldItem.itemId == newItem.itemId

    override fun areContentsTheSame(oldItem: GroceriesItemSearchUiModel, newItem: GroceriesItemSearchUiModel): Boolean =
        oldItem == newItem
}
