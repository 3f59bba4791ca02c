/*
 * Converts cart items into stock item models, keeping only items flagged for update and carrying
 * each item's quantities into the stock part.
 */
package app.injection.misc

import app.cart.ItemsModel.ItemModel
import app.cart.ItemsModel.ItemModel.StockModel
import app.core.mapping.Mapper
import stock.model.StockItemModel
import stock.model.StockItemUpdated

class CartItemMapper : Mapper<List<ItemModel>, List<StockItemModel>> {

    private fun mapStock(stock: StockModel?, shouldUpdateItem: Boolean) =
        stock?.run {
            // A missing stock quantity falls back to the item quantity, e.g. item 3 and null stock
            // gives 3, 3; null stock maps to null.
            StockItemUpdated(itemQuantity, stockQuantity ?: itemQuantity, shouldUpdateItem)
        }

    override fun mapFrom(from: List<ItemModel>) =
        from.filter { it.shouldUpdateItem }.map {
            StockItemModel(
                it.code,
                it.imageUrl,
                it.description,
                mapStock(it.stock, it.shouldUpdateItem)
            )
        }
}
