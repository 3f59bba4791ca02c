/*
 * Converts cart item models into shopping-list detail items one for one, keeping their order. The
 * unit price is formatted through Prices.format, and a null uuid becomes an empty string.
 */
package app.shoppinglist.plugin

import app.cart.ItemsModel
import app.groceries.model.ShoppingListDetailsItemsModel
import br.com.miretec.core.model.Prices

class ItemsComponentToShoppingListDetailsItemsModelMapper {

    internal fun toItemsModels(from: List<ItemsModel.ItemModel>): List<ShoppingListDetailsItemsModel> {
        return from.map {
            ShoppingListDetailsItemsModel(
                it.ean,
                it.uuid.orEmpty(),
                it.description,
                it.details,
                Prices.format(it.unitPrice),
                it.quantity,
                it.imageUrl
            )
        }
    }
}
