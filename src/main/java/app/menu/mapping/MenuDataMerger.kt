/*
 * Flattens a list of MenuData parts into one MenuData by appending each part's six lists in input
 * order. Nothing is deduplicated or sorted, so an entity present in several parts appears several
 * times, and an empty input list yields a MenuData whose lists are all empty.
 */
package app.menu.mapping

import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.entity.menu.MenuItemComplementEntity
import br.com.miretec.database.entity.menu.MenuItemComplementOptionEntity
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.entity.menu.ProductTagsEntity
import br.com.miretec.database.entity.menu.ScalePricesEntity

// Concatenates every list of the given menu data parts into a single MenuData
fun List<MenuData>.mergeMenuData(): MenuData {
    // One accumulator per field; these lists become the result's lists directly.
    val mergedCategories = mutableListOf<MenuCategoryEntity>()
    val mergedItems = mutableListOf<MenuItemEntity>()
    val mergedComplements = mutableListOf<MenuItemComplementEntity>()
    val mergedOptions = mutableListOf<MenuItemComplementOptionEntity>()
    val mergedTags = mutableListOf<ProductTagsEntity>()
    val mergedPrices = mutableListOf<ScalePricesEntity>()

    // For parts [A, B], merged categories are A's categories followed by B's, and likewise for the
    // other five lists.
    this.forEach { menuData ->
        mergedCategories.addAll(menuData.menuCategories)
        mergedItems.addAll(menuData.menuItems)
        mergedComplements.addAll(menuData.menuItemComplements)
        mergedOptions.addAll(menuData.menuItemComplementOptions)
        mergedTags.addAll(menuData.productTagEntity)
        mergedPrices.addAll(menuData.scalePricesEntity)
    }

    return MenuData(
        menuCategories = mergedCategories,
        menuItems = mergedItems,
        menuItemComplements = mergedComplements,
        menuItemComplementOptions = mergedOptions,
        productTagEntity = mergedTags,
        scalePricesEntity = mergedPrices
    )
}
