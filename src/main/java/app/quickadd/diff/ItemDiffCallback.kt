/*
 * DiffUtil item callback for drop point rows: items are matched by name and their contents are
 * compared with equals.
 */
package app.quickadd.diff

import androidx.recyclerview.widget.DiffUtil
import app.geometry.DropPointListUiModel

internal object ItemDiffCallback : DiffUtil.ItemCallback<DropPointListUiModel>() {
    override fun areItemsTheSame(oldItem: DropPointListUiModel, newItem: DropPointListUiModel): Boolean {
        // Rows that share a name count as the same item, so rows with duplicate names are matched
        // against each other.
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: DropPointListUiModel, newItem: DropPointListUiModel): Boolean {
        return oldItem == newItem
    }
}
