/*
 * Pairs a menu item with an integer quantity in one value.
 */
package restaurant.menu.viewmodel

import br.com.miretec.database.model.MenuItemModel

data class QuickQuantityModel(
    val menuItemModel: MenuItemModel,
    val quantity: Int
)
