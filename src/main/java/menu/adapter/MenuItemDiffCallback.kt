package menu.adapter

import androidx.recyclerview.widget.DiffUtil
import br.com.miretec.database.model.MenuItemModel

/**
 * Items count as the same when their entity id matches.
 */
class MenuItemDiffCallback : DiffUtil.ItemCallback<MenuItemModel>() {

    override fun areItemsTheSame(oldItem: MenuItemModel, newItem: MenuItemModel): Boolean =
        oldItem.menuItemEntity.id == newItem.menuItemEntity.id

    /**
     * The name, image and details are compared along with the whole model, so a change in price or
     * tags alone also rebinds the row.
     */
    override fun areContentsTheSame(oldItem: MenuItemModel, newItem: MenuItemModel): Boolean =
        oldItem.menuItemEntity.description == newItem.menuItemEntity.description &&
                oldItem.menuItemEntity.logoUrl == newItem.menuItemEntity.logoUrl &&
                oldItem.menuItemEntity.details == newItem.menuItemEntity.details &&
                oldItem == newItem
}
