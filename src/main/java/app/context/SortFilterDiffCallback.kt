/*
 * Diff rules for sort rows: each row is identified by its SortOption, and it is redrawn when that
 * option's selected flag changes.
 */
package app.context

import androidx.recyclerview.widget.DiffUtil
import app.context.SortFilterAdapter.SortFilterItem

class SortFilterDiffCallback :
    DiffUtil.ItemCallback<SortFilterItem>() {

    override fun areItemsTheSame(oldItem: SortFilterItem, newItem: SortFilterItem): Boolean =
        oldItem.sortFilter == newItem.sortFilter

    override fun areContentsTheSame(oldItem: SortFilterItem, newItem: SortFilterItem): Boolean =
        oldItem.sortFilter == newItem.sortFilter && oldItem.isSelected == newItem.isSelected
}
