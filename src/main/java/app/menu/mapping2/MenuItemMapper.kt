/*
 * Builds a database MenuItemModel from a search UI model by setting its menuItemEntity. The entity
 * takes the item's id, uuid, code, description, image, choice flag and prices, with fixed empty or
 * null values everywhere else.
 */
package app.menu.mapping2

import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.model.MenuItemModel
import groceries.search.GroceriesItemMapper
import groceries.search.GroceriesItemSearchUiModel

class MenuItemMapper : GroceriesItemMapper {
    override fun mapFrom(from: GroceriesItemSearchUiModel): MenuItemModel {
        val menuItem = MenuItemModel()
        with(from) {
            // The arguments are positional, so their order must match the MenuItemEntity
            // constructor exactly. A missing price becomes 0.
            menuItem.menuItemEntity = MenuItemEntity(
                itemId,
                "",
                itemUuid,
                itemCode,
                description,
                null,
                imageUrl,
                null,
                needChoices,
                price ?: 0.toBigDecimal(),
                originalUnitPrice,
                null,
                0,
                "",
                "",
                null,
                null,
                emptyList(),
                emptyList(),
                null
            )
        }
        return menuItem
    }
}
