/*
 * Turns shopping-list details items back into ShoppingItem entries for display, dropping lines
 * without a positive quantity and replacing each missing value with an empty string or false.
 */
package app.catalog.mapping

import app.common.orFalse
import app.core.mapping.Mapper
import app.groceries.model.ShoppingListDetailsItemsModel
import alrenix.ShoppingItem
import util.numeric.toIntOrZero

class CartItemUiMapper : Mapper<List<ShoppingListDetailsItemsModel>, List<ShoppingItem>> {

    override fun mapFrom(from: List<ShoppingListDetailsItemsModel>): List<ShoppingItem> {
        // Filtering runs before mapping, so an item with quantity 0 never produces a ShoppingItem
        // and the output can be shorter than the input.
        return from.filter { it.quantity > 0 }
            .map { dtoItem ->
            ShoppingItem(
                ean = dtoItem.ean ?: "",
                quantity = dtoItem.quantity.toIntOrZero(),
                itemUuid = dtoItem.itemUuid ?: "",
                description = dtoItem.description ?: "",
                detail = dtoItem.detail ?: "",
                unitPrice = dtoItem.unitPrice ?: "",
                logoUrl = dtoItem.logoUrl ?: "",
                isAvailable = dtoItem.available.orFalse()
            )
        }
    }
}
