package app.presenters

import app.core.mapping.Mapper
import app.stock.DeliveryOptionItem
import stock.model.StockItemModel
import util.numeric.orZero

class StockItemMapper : Mapper<List<StockItemModel>, List<DeliveryOptionItem>> {
    /**
     * List order and size are kept. A missing stock or quantity becomes "0" rather than an empty
     * string.
     */
    override fun mapFrom(from: List<StockItemModel>): List<DeliveryOptionItem> = from.map { item ->
        DeliveryOptionItem(
            itemId = item.code,
            title = item.description,
            imageUrl = item.imageUrl,
            removed = (item.stock?.selectedQuantity).orZero().toString(),
            stock = (item.stock?.updatedQuantity).orZero().toString()
        )
    }
}
