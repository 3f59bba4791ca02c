/*
 * Converts a ShoppingListModel into a storable list entity plus item entities. The list is
 * identified only by its description.
 */
package app.groceries.mapper3

import app.groceries.model.ShoppingListModel
import br.com.miretec.database.entity.shoppingList.ShoppingListAndItemsEntity
import br.com.miretec.database.entity.shoppingList.ShoppingListEntity
import br.com.miretec.database.entity.shoppingList.ShoppingListItemEntity

class ShoppingListModelEntityMapper : ShoppingListModelToEntityMapper {

    override fun mapFrom(from: ShoppingListModel): ShoppingListAndItemsEntity {
        return ShoppingListAndItemsEntity(mapList(from), mapItems(from))
    }

    private fun mapList(from: ShoppingListModel): ShoppingListEntity {
        return ShoppingListEntity(from.description)
    }

    private fun mapItems(from: ShoppingListModel): List<ShoppingListItemEntity> {
        return from.itemsList.map {
            val ean = it.eanCode.orEmpty()
            // Each item entity stores the list description as descriptionList, which is its only
            // link to the parent list. A null EAN is stored as an empty string.
            ShoppingListItemEntity(descriptionList = from.description, eanCode = ean, quantity = it.quantity)
        }
    }
}
