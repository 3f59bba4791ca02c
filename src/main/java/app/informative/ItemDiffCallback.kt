/*
 * Diffs add-card options for TaggedItemAdapter. Options with the same id count as one item, which
 * is moved or updated in place, and any inequality between them rebinds the row.
 */
package app.informative

import androidx.recyclerview.widget.DiffUtil
import payment.presentation.AddCardOptionsModel

class ItemDiffCallback : DiffUtil.ItemCallback<AddCardOptionsModel>() {

    override fun areContentsTheSame(oldItem: AddCardOptionsModel, newItem: AddCardOptionsModel): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: AddCardOptionsModel, newItem: AddCardOptionsModel): Boolean {
        return oldItem.id == newItem.id
    }
}
