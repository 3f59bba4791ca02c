/*
 * Contract for looking up a menu item by id along with its category; null means not found.
 */
package app.menu.mapper

import br.com.miretec.webservice.response.menu.MenuCategoryResponse
import br.com.miretec.webservice.response.menu.MenuItemResponse

interface ItemLocator {

    fun findItemWithCategory(
        itemUuid: String,
        menuCategoryList: List<MenuCategoryResponse>
    ): Pair<MenuCategoryResponse, MenuItemResponse>?
}
