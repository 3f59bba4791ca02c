package app.listing.adapters

import androidx.recyclerview.widget.DiffUtil
import br.com.miretec.database.model.MenuCategoryModel

/**
 * Rows are matched by category id and redrawn when the category entity differs; menuItems are
 * compared only for emptiness.
 */
object MenuCategoryDiffCallback : DiffUtil.ItemCallback<MenuCategoryModel>() {
    override fun areItemsTheSame(oldItem: MenuCategoryModel, newItem: MenuCategoryModel): Boolean {
        return oldItem.menuCategoryEntity.id == newItem.menuCategoryEntity.id
    }

    override fun areContentsTheSame(oldItem: MenuCategoryModel, newItem: MenuCategoryModel): Boolean {
        return oldItem.menuCategoryEntity == newItem.menuCategoryEntity &&
            oldItem.menuItems.isNullOrEmpty() == newItem.menuItems.isNullOrEmpty()
    }
}
