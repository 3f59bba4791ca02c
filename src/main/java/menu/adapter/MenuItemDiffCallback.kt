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
     * Only the name, image and details are compared, so a change in price or tags alone does not
     * rebind the row.
     */
    override fun areContentsTheSame(oldItem: MenuItemModel, newItem: MenuItemModel): Boolean =
        oldItem.menuItemEntity.description == newItem.menuItemEntity.description &&
                oldItem.menuItemEntity.logoUrl == newItem.menuItemEntity.logoUrl &&
                oldItem.menuItemEntity.details == newItem.menuItemEntity.details
}
