/*
 * Turns a shopping-list model into a request to send. It keeps each model item with a positive
 * quantity and fills in product details from the response item whose id matches.
 */
package app.groceries.mapper3

import app.groceries.model.ShoppingListModel
import br.com.miretec.groceries.data.response.ItemsRequest
import br.com.miretec.groceries.data.response.ShoppingListRequest
import br.com.miretec.webservice.response.groceries.ShoppingListResponse

class ShoppingListRequestMapperImpl : ShoppingListRequestMapper {

	override fun toShoppingListRequest(
		from: ShoppingListResponse,
		shoppingListModel: ShoppingListModel,
	): ShoppingListRequest {
		val itemsRequest = mutableListOf<ItemsRequest>()

		// Items with a quantity of zero or less are dropped. For example, model quantities [2, 0,
		// 3] give two request items, in the model's order.
		shoppingListModel.itemsList.filter { it.quantity > 0 }.map { itemModel ->
			val item = from.items?.firstOrNull { it.id == itemModel.itemUuid }

			// If the response has no items, or no item's id equals itemUuid, the else branch sends
			// only the quantity and the model's EAN, with empty text fields.
			if (item != null) {
				itemsRequest.add(
					ItemsRequest(
						name = item.description,
						quantity = itemModel.quantity,
						ean = item.ean,
						description = item.details,
						imageUrl = item.logoUrl,
					)
				)
			} else {
				itemsRequest.add(
					ItemsRequest(
						name = "",
						quantity = itemModel.quantity,
						ean = itemModel.eanCode,
						description = "",
						imageUrl = "",
					)
				)
			}
		}

		return ShoppingListRequest(
			name = shoppingListModel.description,
			items = itemsRequest,
		)
	}
}
