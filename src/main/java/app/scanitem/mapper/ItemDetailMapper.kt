/*
 * Copies a stored scanned-item entity into the scanned-item model field by field, with no
 * conversion or defaults, so both types stay aligned one to one.
 */
package app.scanitem.mapper

import app.core.mapping.Mapper
import scan.item.ScannedItemEntity
import scanneditem.ScannedItemModel

class ItemDetailMapper : Mapper<ScannedItemEntity, ScannedItemModel> {
    override fun mapFrom(from: ScannedItemEntity): ScannedItemModel {
        return ScannedItemModel(
            id = from.id,
            code = from.code,
            details = from.details,
            description = from.description,
            logoUrl = from.logoUrl,
            unitPrice = from.unitPrice,
            unitMinPrice = from.unitMinPrice,
            quantity = from.quantity,
            merchantId = from.merchantId
        )
    }
}
