/*
 * Tells DiffUtil that two rows are the same item when their menu item ids match, and that a row is
 * skipped on rebind only when the two models are equal by MenuItemModel's equals.
 */
package items.diff

import androidx.recyclerview.widget.DiffUtil
import br.com.miretec.database.model.MenuItemModel

object MenuItemDiffCallback : DiffUtil.ItemCallback<MenuItemModel>() {

    override fun areItemsTheSame(
        oldItem: MenuItemModel,
        newItem: MenuItemModel
    ): Boolean {
        return oldItem.menuItemEntity.id == newItem.menuItemEntity.id
    }

    override fun areContentsTheSame(
        oldItem: MenuItemModel,
        newItem: MenuItemModel
    ): Boolean {
        return oldItem == newItem
    }
}
