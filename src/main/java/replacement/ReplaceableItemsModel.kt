package replacement

import app.groceries.model.MenuItemModel2

/**
 * Items that will be replaced.
 *
 * @param type short description.
 * @param item details.
 * @param replaceList suggestions.
 * @param relatedItems related items.
 */
data class ReplaceableItemsModel(
    val type: String,
    val item: MenuItemModel2?,
    val replaceList: List<MenuItemModel2>,
    val relatedItems: List<MenuItemModel2>
)
