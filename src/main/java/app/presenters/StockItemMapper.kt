/*
 * Maps each stock item model to an argument model, one to one and in order.
 */
package app.presenters

import app.core.mapping.Mapper
import app.stock.StockItemArgsModel
import stock.model.StockItemModel
import util.numeric.orZero

class StockItemMapper : Mapper<List<StockItemModel>, List<StockItemArgsModel>> {
    /**
     * The safe call gives null both when stock is missing and when a quantity is missing, so
     * orZero is applied in both cases; unavailableQuantity comes from selectedQuantity.
     */
    override fun mapFrom(from: List<StockItemModel>): List<StockItemArgsModel> = from.map { item ->
        StockItemArgsModel(
            code = item.code,
            title = item.description,
            logoUrl = item.imageUrl,
            unavailableQuantity = (item.stock?.selectedQuantity).orZero().toString(),
            availableQuantity = (item.stock?.updatedQuantity).orZero().toString()
        )
    }
}
