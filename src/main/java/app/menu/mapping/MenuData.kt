/*
 * Holds one menu snapshot as six lists of database entities: categories, items, complements,
 * complement options, product tags and scale prices. mergeMenuData combines several of these into
 * one.
 */
package app.menu.mapping

import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.entity.menu.MenuItemComplementEntity
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.entity.menu.ProductTagsEntity
import br.com.miretec.database.entity.menu.ScalePricesEntity

class MenuData(
    val menuCategories: List<MenuCategoryEntity>,
    val menuItems: List<MenuItemEntity>,
    val menuItemComplements: List<MenuItemComplementEntity>,
    val menuItemComplementOptions: List<MenuItemComplementOptionEntity>,
    val productTagEntity: List<ProductTagsEntity>,
    val scalePricesEntity: List<ScalePricesEntity>
)
