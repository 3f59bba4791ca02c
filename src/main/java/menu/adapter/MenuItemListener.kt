/*
 * Callbacks for menu item interaction: opening an item, quick add, and onItemShown with its
 * position. The category and editable flag have defaults, so callers may leave them out;
 * MenuItemAdapter calls only onItemMenuClick.
 */
package menu.adapter

import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel

interface MenuItemListener {

    fun onItemMenuClick(
        menuItem: MenuItemEntity,
        menuCategory: MenuCategoryEntity? = null,
        position: Int,
        isBestSeller: Boolean,
        isEditable: Boolean = false
    )

    fun onQuickAddClick(
        restaurant: RestaurantModel,
        menuItem: MenuItemModel,
        menuCategory: MenuCategoryEntity? = null,
        isQuickAddEnabled: Boolean
    )

    fun onItemShown(menuItem: MenuItemModel, position: Int)
}
