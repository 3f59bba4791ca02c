/*
 * Converts a shopping-list details model into the lighter list model, keeping the id, the list
 * name as description and, per item, only the EAN, item uuid and quantity.
 */
package app.catalog.mapping

import app.groceries.model.ShoppingListDetailsItemsModel
import app.groceries.model.ShoppingListDetailsModel
import app.groceries.model.ShoppingListItemModel
import app.groceries.model.ShoppingListModel
import util.numeric.toIntOrZero

class CartListDtoMapper {

    fun toListModel(from: ShoppingListDetailsModel): ShoppingListModel =
        ShoppingListModel(
            id = from.id,
            description = from.listName,
            itemsList = from.items.map { dtoItem -> toItemModel(dtoItem) })

    /**
     * A missing EAN or uuid becomes an empty string through orEmpty.
     */
    private fun toItemModel(from: ShoppingListDetailsItemsModel): ShoppingListItemModel =
        ShoppingListItemModel(
            eanCode = from.ean.orEmpty(),
            itemUuid = from.itemUuid.orEmpty(),
            quantity = from.quantity.toIntOrZero()
        )
}
