/*
 * Diffs a list that mixes available and unavailable page items. Available items are matched by
 * itemCode, unavailable ones by ean, and contents are compared with equals. An available and an
 * unavailable item, or a pair involving any other subtype, are never the same and never equal, so
 * DiffUtil treats such a swap as a removal plus an insertion.
 */
package app.listing.adapters

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import pagemodel.AvailableItemsPageUiModel
import pagemodel.PageItemUiModel
import pagemodel.UnavailableItemsPageUiModel

object MixedItemDiffCallback : DiffUtil.ItemCallback<PageItemUiModel>() {
    override fun areItemsTheSame(oldItem: PageItemUiModel, newItem: PageItemUiModel): Boolean {
        return when {
            oldItem is AvailableItemsPageUiModel && newItem is AvailableItemsPageUiModel ->
                oldItem.itemCode == newItem.itemCode

            oldItem is UnavailableItemsPageUiModel && newItem is UnavailableItemsPageUiModel ->
                oldItem.ean == newItem.ean

            else -> false
        }
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: PageItemUiModel, newItem: PageItemUiModel): Boolean {
        return when {
            oldItem is AvailableItemsPageUiModel && newItem is AvailableItemsPageUiModel ->
                oldItem == newItem
            oldItem is UnavailableItemsPageUiModel && newItem is UnavailableItemsPageUiModel ->
                oldItem == newItem

            else -> false
        }
    }
}
