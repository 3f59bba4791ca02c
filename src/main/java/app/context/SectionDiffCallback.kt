/*
 * Diffs SectionedFilterAdapter rows. Identity uses the option's own equality, while contents
 * compare code, name and selection, so a change to sectionTitle alone does not rebind a row.
 */
package app.context

import androidx.recyclerview.widget.DiffUtil

class SectionDiffCallback : DiffUtil.ItemCallback<SectionedFilterAdapter.Item>() {
    override fun areItemsTheSame(oldItem: SectionedFilterAdapter.Item, newItem: SectionedFilterAdapter.Item): Boolean {
        return oldItem.filterOption == newItem.filterOption
    }

    override fun areContentsTheSame(oldItem: SectionedFilterAdapter.Item, newItem: SectionedFilterAdapter.Item): Boolean {
        return oldItem.filterOption.code == newItem.filterOption.code &&
                oldItem.filterOption.name == newItem.filterOption.name &&
                oldItem.isSelected == newItem.isSelected
    }
}
