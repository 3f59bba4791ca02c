/*
 * Declares one operation that builds a ShoppingListRequest from a ShoppingListResponse together
 * with the ShoppingListModel holding the chosen quantities.
 */
package app.groceries.mapper3

import app.groceries.model.ShoppingListModel
import br.com.miretec.groceries.data.response.ShoppingListRequest
import br.com.miretec.webservice.response.groceries.ShoppingListResponse

interface ShoppingListRequestMapper {
	fun toShoppingListRequest(
		from: ShoppingListResponse,
		shoppingListModel: ShoppingListModel,
	): ShoppingListRequest
}
