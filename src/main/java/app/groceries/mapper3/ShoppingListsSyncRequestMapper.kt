/*
 * Builds a sync request carrying every local shopping list with its items.
 */
package app.groceries.mapper3

import app.groceries.model.ShoppingListItemModel
import app.groceries.model.ShoppingListModel
import br.com.miretec.groceries.data.api.shoppingList.response.Items
import br.com.miretec.groceries.data.api.shoppingList.response.ListsRequest
import br.com.miretec.groceries.data.api.shoppingList.response.SyncShoppingListsRequest

class ShoppingListsSyncRequestMapper : ShoppingListsSyncRequestMapperContract {
    override fun mapFrom(from: List<ShoppingListModel>): SyncShoppingListsRequest {
        // Only the list name and items are sent, because the model's list id is not part of the
        // request.
        return SyncShoppingListsRequest(from.map { listModel ->
            ListsRequest(
                name = listModel.description,
                items = mapItems(listModel.itemsList)
            )
        })
    }

    private fun mapItems(items: List<ShoppingListItemModel>): List<Items> {
        return items.map {
            // A null EAN is sent as an empty string. Quantities pass through unchanged, including
            // zero or negative values, unlike ShoppingListQuantityMerger, which drops them.
            val ean = it.eanCode.orEmpty()
            Items(quantity = it.quantity, ean = ean)
        }
    }
}
