/*
 * Turns create-list arguments into a ShoppingListModel with an empty id; a null list name becomes
 * an empty description, and null item ids become an empty item list.
 */
package app.mapping2

import app.core.mapping.Mapper
import app.groceries.model.ShoppingListItemModel
import app.groceries.model.ShoppingListModel
import shoppinglist.create.CreateShoppingListArgs

class CreateShoppingListArgsMapper : Mapper<CreateShoppingListArgs, ShoppingListModel> {

    override fun mapFrom(from: CreateShoppingListArgs): ShoppingListModel {
        return ShoppingListModel(
            id = "",
            description = from.listName.orEmpty(),
            itemsList = from.itemsIds?.map(::toItem) ?: emptyList()
        )
    }

    /**
     * Each id becomes an item with quantity 1 and a null item UUID, so duplicate ids give
     * duplicate items.
     */
    private fun toItem(itemId: String): ShoppingListItemModel = ShoppingListItemModel(
        eanCode = itemId,
        quantity = 1,
        itemUuid = null
    )
}
