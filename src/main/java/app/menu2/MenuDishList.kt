/*
 * Pairs a menu category with its restaurant; equality compares both.
 */
package app.menu2

import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.model.RestaurantModel

data class MenuDishList(
    val category: MenuCategoryEntity,
    val restaurant: RestaurantModel
)
