/*
 * Rebuilds a ShoppingListModel from a list's screen arguments, taking the description from the
 * listName parameter rather than from the arguments.
 */
package app.catalog.mapping

import app.groceries.model.ShoppingListItemModel
import app.groceries.model.ShoppingListModel
import app.shoppinglist.injection.ShoppingListItemModelScreenArgs
import app.shoppinglist.injection.ShoppingListModelScreenArgs

internal class CartSectionDtoMapper {

    fun toDtoSection(from: ShoppingListModelScreenArgs, listName: String): ShoppingListModel =
        ShoppingListModel(
            id = from.id,
            description = listName,
            from.itemsList.map { screenArgs ->
                toDtoItem(from = screenArgs)
            })

    private fun toDtoItem(from: ShoppingListItemModelScreenArgs) =
        ShoppingListItemModel(
            eanCode = from.eanCode,
            quantity = from.quantity,
            itemUuid = from.itemUuid
        )
}
