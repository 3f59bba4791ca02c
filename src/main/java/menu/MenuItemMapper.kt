package menu

import app.catalog3.CatalogItemDetailsModel
import br.com.miretec.webservice.response.menu.MenuItemResponse

/**
 * Maps a catalog item from the menu api to the catalog item models.
 */
interface MenuItemMapper {

    /**
     * Transforms a menu item [menuItemResponse] into a catalog item.
     * [categoryId] Id of the category which contain that item.
     * [merchantUuid] Merchant id from which the items belong.
     */
    fun toCatalogItem(
        menuItemResponse: MenuItemResponse,
        categoryId: String,
        merchantUuid: String,
        categoryName: String?,
        categoryCode: String?
    ): CatalogItemDetailsModel?
}
