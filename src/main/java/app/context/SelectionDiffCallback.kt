/*
 * Diffs FilterOptionAdapter2 rows. Options that are equal count as the same row, and a row is
 * rebound only when its selected flag has changed.
 */
package app.context

import androidx.recyclerview.widget.DiffUtil

class SelectionDiffCallback : DiffUtil.ItemCallback<FilterOptionAdapter2.Item>() {
    override fun areItemsTheSame(oldItem: FilterOptionAdapter2.Item, newItem: FilterOptionAdapter2.Item): Boolean {
        return oldItem.filterOption == newItem.filterOption
    }

    override fun areContentsTheSame(oldItem: FilterOptionAdapter2.Item, newItem: FilterOptionAdapter2.Item): Boolean {
        return oldItem.filterOption == newItem.filterOption && oldItem.isSelected == newItem.isSelected
    }
}
