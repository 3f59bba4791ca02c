/*
 * Shows item tag UI models in a RecyclerView. ListAdapter diffs each submitted list with
 * ItemTagDiffCallback, and each row hands its model to the generated TagBinding, which draws it.
 */
package app.ui.itemtags

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cart.presentation.ItemsPluginUiModel
import ui.binding4.TagBinding

class ItemTagAdapter : ListAdapter<ItemsPluginUiModel.ItemUiModel.MenuItemUiModel.ItemTagUiModel, ItemTagAdapter.ItemTagViewHolder>(
    ItemTagDiffCallback
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemTagViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row view itself when it lays out
        // the row.
        val binding = TagBinding.inflate(inflater, parent, false)
        return ItemTagViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemTagViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ItemTagViewHolder(private val binding: TagBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(tagModel: ItemsPluginUiModel.ItemUiModel.MenuItemUiModel.ItemTagUiModel) {
            binding.setTagModel(tagModel)
        }
    }
}
