/*
 * Declares the mapping contract from a ShoppingListModel to a storable list with its items.
 */
package app.groceries.mapper3

import app.core.mapping.Mapper
import app.groceries.model.ShoppingListModel
import br.com.miretec.database.entity.shoppingList.ShoppingListAndItemsEntity

interface ShoppingListModelToEntityMapper : Mapper<ShoppingListModel, ShoppingListAndItemsEntity>
