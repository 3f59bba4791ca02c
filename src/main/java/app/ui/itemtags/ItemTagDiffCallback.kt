package app.ui.itemtags

import androidx.recyclerview.widget.DiffUtil
import app.cart.presentation.ItemsPluginUiModel

/**
 * Tells ListAdapter how to diff item tag lists: the title alone is a tag's identity, and the whole
 * model decides whether a row is redrawn.
 */
object ItemTagDiffCallback :
    DiffUtil.ItemCallback<ItemsPluginUiModel.ItemUiModel.MenuItemUiModel.ItemTagUiModel>() {
    override fun areItemsTheSame(
        oldItem: ItemsPluginUiModel.ItemUiModel.MenuItemUiModel.ItemTagUiModel,
        newItem: ItemsPluginUiModel.ItemUiModel.MenuItemUiModel.ItemTagUiModel
    ): Boolean {
        // For example, a tag whose colours change but whose title stays the same counts as the
        // same item and is rebound, not removed and inserted.
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(
        oldItem: ItemsPluginUiModel.ItemUiModel.MenuItemUiModel.ItemTagUiModel,
        newItem: ItemsPluginUiModel.ItemUiModel.MenuItemUiModel.ItemTagUiModel
    ): Boolean {
        // Any difference under equals, such as a changed colour, makes ListAdapter rebind that
        // row.
        return oldItem == newItem
    }
}
