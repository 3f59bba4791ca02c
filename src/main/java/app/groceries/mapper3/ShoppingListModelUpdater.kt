/*
 * Declares one operation that combines a ShoppingListResponse with a current ShoppingListModel and
 * returns a ShoppingListModel.
 */
package app.groceries.mapper3

import app.groceries.model.ShoppingListModel
import br.com.miretec.webservice.response.groceries.ShoppingListResponse

interface ShoppingListModelUpdater {
	fun updateModel(
		from: ShoppingListResponse,
		shoppingListModel: ShoppingListModel,
	): ShoppingListModel
}
