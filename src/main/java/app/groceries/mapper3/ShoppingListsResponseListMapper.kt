/*
 * Declares the mapping contract from the server's shopping-list responses to local
 * ShoppingListModel instances.
 */
package app.groceries.mapper3

import app.core.mapping.Mapper
import app.groceries.model.ShoppingListModel
import br.com.miretec.groceries.data.api.shoppingList.response.ShoppingListsResponseV2

interface ShoppingListsResponseListMapper :
    Mapper<List<ShoppingListsResponseV2>, List<ShoppingListModel>>
