/*
 * Rebuilds a ShoppingListModel from a stored list and its items. Each item keeps only its EAN code
 * and quantity.
 */
package app.groceries.mapper3

import app.groceries.model.ShoppingListItemModel
import app.groceries.model.ShoppingListModel
import br.com.miretec.database.entity.shoppingList.ShoppingListAndItemsEntity
import br.com.miretec.database.entity.shoppingList.ShoppingListItemEntity

class ShoppingListEntityModelMapper : ShoppingListEntityMapper {

    override fun mapFrom(from: ShoppingListAndItemsEntity): ShoppingListModel {
        return from.shoppingList.run {
            // The first argument is an empty string, in the slot where ShoppingListsResponseMapper
            // puts the shopping list id, so models loaded here carry no list id.
            ShoppingListModel("", description, mapItems(from.itemsShoppingList))
        }
    }

    private fun mapItems(items: List<ShoppingListItemEntity>): List<ShoppingListItemModel> {
        return items.map { ShoppingListItemModel(it.eanCode, quantity = it.quantity) }
    }
}
