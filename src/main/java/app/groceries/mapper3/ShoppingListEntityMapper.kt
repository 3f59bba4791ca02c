/*
 * Declares the mapping contract from a stored shopping list with its items to a ShoppingListModel.
 */
package app.groceries.mapper3

import app.core.mapping.Mapper
import app.groceries.model.ShoppingListModel
import br.com.miretec.database.entity.shoppingList.ShoppingListAndItemsEntity

interface ShoppingListEntityMapper : Mapper<ShoppingListAndItemsEntity, ShoppingListModel>
