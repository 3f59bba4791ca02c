/*
 * Maps a ShoppingListsResponseV2 into a ShoppingListModel. The list id becomes id, the name
 * becomes description, and each response item becomes a model item with its EAN and quantity.
 */
package app.groceries.mapper3

import app.groceries.model.ShoppingListItemModel
import app.groceries.model.ShoppingListModel
import br.com.miretec.groceries.data.api.shoppingList.response.ItemsResponse
import br.com.miretec.groceries.data.api.shoppingList.response.ShoppingListsResponseV2

class ShoppingListResponseMapperImpl : ShoppingListResponseMapper2 {
	override fun mapFrom(from: ShoppingListsResponseV2): ShoppingListModel {
		return ShoppingListModel(
			id = from.shoppingListId,
			description = from.name,
			itemsList = mapItems(from.items)
		)
	}

	private fun mapItems(items: List<ItemsResponse>?): List<ShoppingListItemModel> {
		// A null items list gives an empty itemsList rather than null. Every mapped item gets an
		// empty itemUuid, so no response id is kept.
		return (items?.map {
			ShoppingListItemModel(
				eanCode = it.ean,
				itemUuid = "",
				quantity = it.quantity
			)
		} ?: emptyList())
	}
}
