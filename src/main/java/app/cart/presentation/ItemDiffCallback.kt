/*
 * Tells the list diff which rows are the same entry, by matching localId, and whether a kept row
 * needs rebinding, by full equality of the ui model.
 */
package app.cart.presentation

import androidx.recyclerview.widget.DiffUtil

internal object ItemDiffCallback : DiffUtil.ItemCallback<ItemsPluginUiModel.ItemUiModel>() {

    override fun areItemsTheSame(
        oldItem: ItemsPluginUiModel.ItemUiModel,
        newItem: ItemsPluginUiModel.ItemUiModel,
    ): Boolean {
        return oldItem.localId == newItem.localId
    }

    override fun areContentsTheSame(
        oldItem: ItemsPluginUiModel.ItemUiModel,
        newItem: ItemsPluginUiModel.ItemUiModel,
    ): Boolean = oldItem == newItem
}
