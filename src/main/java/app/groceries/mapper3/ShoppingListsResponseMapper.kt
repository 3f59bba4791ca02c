/*
 * Maps each server shopping list into a ShoppingListModel, keeping the list id, name and items.
 */
package app.groceries.mapper3

import app.groceries.model.ShoppingListItemModel
import app.groceries.model.ShoppingListModel
import br.com.miretec.groceries.data.api.shoppingList.response.ItemsResponse
import br.com.miretec.groceries.data.api.shoppingList.response.ShoppingListsResponseV2

class ShoppingListsResponseMapper : ShoppingListsResponseListMapper {
    override fun mapFrom(from: List<ShoppingListsResponseV2>): List<ShoppingListModel> {
        return from.map { ShoppingListModel(it.shoppingListId, it.name, mapItems(it.items)) }
    }

    private fun mapItems(items: List<ItemsResponse>?): List<ShoppingListItemModel> {
        return items?.map {
            // itemUuid is set to an empty string here. A null item list becomes an empty list.
            ShoppingListItemModel(eanCode = it.ean, itemUuid = "", quantity = it.quantity)
        }.orEmpty()
    }
}
