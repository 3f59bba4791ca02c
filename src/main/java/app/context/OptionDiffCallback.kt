/*
 * Diffs FilterOptionItem rows. Two items with the same code count as the same row, and a row is
 * rebound only when its selected flag changes, not when its other fields change.
 */
package app.context

import androidx.recyclerview.widget.DiffUtil
import app.context.FilterOptionAdapter.FilterOptionItem

class OptionDiffCallback : DiffUtil.ItemCallback<FilterOptionItem>() {
    override fun areItemsTheSame(oldItem: FilterOptionItem, newItem: FilterOptionItem): Boolean {
        return oldItem.filterOption.code == newItem.filterOption.code
    }

    override fun areContentsTheSame(oldItem: FilterOptionItem, newItem: FilterOptionItem): Boolean {
        return oldItem.isSelected == newItem.isSelected
    }
}
