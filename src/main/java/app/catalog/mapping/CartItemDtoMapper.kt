/*
 * Builds one shopping-list details model from a list id, a list name and ShoppingItem entries,
 * copying each entry's fields into a details item in the same order.
 */
package app.catalog.mapping

import app.groceries.model.ShoppingListDetailsItemsModel
import app.groceries.model.ShoppingListDetailsModel
import alrenix.ShoppingItem

class CartItemDtoMapper {

    fun toDtoList(
        id: String, from: List<ShoppingItem>,
        listName: String
    ): ShoppingListDetailsModel =
        ShoppingListDetailsModel(
            id = id,
            listName = listName,
            items = from.map { shoppingItem ->
                with(shoppingItem) {
                    ShoppingListDetailsItemsModel(
                        ean = ean,
                        quantity = quantity,
                        itemUuid = itemUuid ?: "",
                        description = description,
                        detail = detail,
                        unitPrice = unitPrice,
                        logoUrl = logoUrl
                    )
                }
            }
        )
}
