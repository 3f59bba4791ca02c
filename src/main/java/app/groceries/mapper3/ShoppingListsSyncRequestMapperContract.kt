/*
 * Declares the mapping contract from local shopping list models to a sync request.
 */
package app.groceries.mapper3

import app.core.mapping.Mapper
import app.groceries.model.ShoppingListModel
import br.com.miretec.groceries.data.api.shoppingList.response.SyncShoppingListsRequest

interface ShoppingListsSyncRequestMapperContract :
    Mapper<List<ShoppingListModel>, SyncShoppingListsRequest>
