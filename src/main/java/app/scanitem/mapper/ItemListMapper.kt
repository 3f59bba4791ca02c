/*
 * Turns scanned-item models into cart item models, keeping list order; an empty list maps to an
 * empty list.
 */
package app.scanitem.mapper

import app.cart.ItemsModel
import app.core.mapping.Mapper
import java.math.BigDecimal
import scanneditem.ScannedItemModel

class ItemListMapper : Mapper<List<ScannedItemModel>, List<ItemsModel.ItemModel>> {

    override fun mapFrom(from: List<ScannedItemModel>): List<ItemsModel.ItemModel> {
        return from.map {
            ItemsModel.ItemModel(
                uuid = it.id,
                code = it.code,
                description = it.description,
                details = it.details,
                imageUrl = it.logoUrl,
                unitPrice = it.unitPrice,
                unitOriginalPrice = null,
                unitMinPrice = it.unitMinPrice,
                quantity = it.quantity,
                observation = null,
                tags = emptyList(),
                totalDiscounts = null,
                totalValue = it.unitPrice.multiply(BigDecimal.valueOf(it.quantity.toLong())),
                discount = null,
                merchantUuid = it.merchantId,
                unitPromotionalPrice = null,
                minimumPromotionalPrice = null,
                complements = emptyList(),
                isComplementChooseNeeded = false,
                ean = it.code
            )
        }
    }
}
