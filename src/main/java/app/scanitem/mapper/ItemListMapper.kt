package app.scanitem.mapper

import app.cart.ItemsModel
import app.core.mapping.Mapper
import java.math.BigDecimal
import scanneditem.ScannedItemModel

/**
 * Converts scanned models into cart items, computing each line total from price and quantity.
 */
class ItemListMapper : Mapper<List<ScannedItemModel>, List<ItemsModel.ItemModel>> {

    override fun mapFrom(from: List<ScannedItemModel>): List<ItemsModel.ItemModel> {
        return from.map {
            ItemsModel.ItemModel(
                id = it.id,
                code = it.code,
                description = it.description,
                unitPrice = it.unitPrice,
                unitMinPrice = it.unitMinPrice,
                quantity = it.quantity,
                totalPrice = it.unitPrice.multiply(BigDecimal.valueOf(it.quantity.toLong())),
                merchantId = it.merchantId,
                logoUrl = it.logoUrl
            )
        }
    }
}
