/*
 * Finds a menu item by id and returns it together with the category that holds it.
 */
package app.menu.mapper

import br.com.miretec.webservice.response.menu.MenuCategoryResponse
import br.com.miretec.webservice.response.menu.MenuItemResponse

class DefaultItemLocator : ItemLocator {

    override fun findItemWithCategory(
        itemUuid: String,
        menuCategoryList: List<MenuCategoryResponse>
    ): Pair<MenuCategoryResponse, MenuItemResponse>? {
        // Categories are scanned in list order and the first match wins; null results when no item
        // id equals itemUuid.
        return menuCategoryList.firstNotNullOfOrNull { category ->
            category.items.firstOrNull { item ->
                item.id == itemUuid
            }?.let { item ->
                Pair(category, item)
            }
        }
    }
}
