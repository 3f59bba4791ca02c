/*
 * Names the Mapper that turns a ShoppingListsResponseV2 into a ShoppingListModel.
 */
package app.groceries.mapper3

import app.core.mapping.Mapper
import app.groceries.model.ShoppingListModel
import br.com.miretec.groceries.data.api.shoppingList.response.ShoppingListsResponseV2

interface ShoppingListResponseMapper2 : Mapper<ShoppingListsResponseV2, ShoppingListModel>
