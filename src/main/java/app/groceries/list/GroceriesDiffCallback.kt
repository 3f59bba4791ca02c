/*
 * Decides, for the list diff, whether two groceries rows are the same row and whether their
 * contents changed. Rows only match when both have the same model type. A products row is
 * identified by its view type, so two products rows with equal view types are treated as one row
 * updated in place.
 */
package app.groceries.list

import androidx.recyclerview.widget.DiffUtil
import groceries.search.GroceriesItemsUiModel
import groceries.search.GroceriesRecommendationsUiModel
import groceries.search.GroceriesUiModel

object GroceriesDiffCallback : DiffUtil.ItemCallback<GroceriesUiModel>() {
    override fun areItemsTheSame(oldItem: GroceriesUiModel, newItem: GroceriesUiModel): Boolean {
        return if (oldItem is GroceriesItemsUiModel && newItem is GroceriesItemsUiModel) {
            oldItem.itemViewType == newItem.itemViewType
        } else if (oldItem is GroceriesRecommendationsUiModel && newItem is GroceriesRecommendationsUiModel) {
            oldItem.terms == newItem.terms
        } else {
            // Mixed or other model types never match, so the diff removes the old row and inserts
            // the new one.
            false
        }
    }

    override fun areContentsTheSame(oldItem: GroceriesUiModel, newItem: GroceriesUiModel): Boolean {
        return if (oldItem is GroceriesItemsUiModel && newItem is GroceriesItemsUiModel) {
            oldItem == newItem
        } else if (oldItem is GroceriesRecommendationsUiModel && newItem is GroceriesRecommendationsUiModel) {
            oldItem == newItem
        } else {
            false
        }
    }
}
