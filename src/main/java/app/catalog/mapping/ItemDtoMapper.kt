/*
 * Copies one ShoppingItem into a ShoppingListDetailsItemsModel field by field. Null strings become
 * empty strings, and null quantity and availability go through orZero and orFalse.
 */
package app.catalog.mapping

import app.common.orFalse
import app.core.mapping.Mapper
import app.groceries.model.ShoppingListDetailsItemsModel
import alrenix.ShoppingItem
import util.numeric.orZero

class ItemDtoMapper :
    Mapper<ShoppingItem, ShoppingListDetailsItemsModel> {

    override fun mapFrom(from: ShoppingItem) = ShoppingListDetailsItemsModel(
        ean = from.ean.orEmpty(),
        itemUuid = from.itemUuid.orEmpty(),
        description = from.description.orEmpty(),
        detail = from.detail.orEmpty(),
        unitPrice = from.unitPrice.orEmpty(),
        quantity = from.quantity.orZero(),
        logoUrl = from.logoUrl.orEmpty(),
        available = from.isAvailable.orFalse()
    )
}
