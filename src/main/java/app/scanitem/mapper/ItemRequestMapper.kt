/*
 * Converts a scanned-item model back into an entity for storage, filling in the merchant and the
 * minimum price where the model lacks them.
 */
package app.scanitem.mapper

import scan.item.ScannedItemEntity
import scanneditem.ScannedItemModel
import util.numeric.orZero

class ItemRequestMapper {

    fun mapWithMerchant(merchantId: String, from: ScannedItemModel): ScannedItemEntity {
        return ScannedItemEntity(
            id = from.id,
            code = from.code,
            details = from.details,
            description = from.description,
            logoUrl = from.logoUrl,
            unitPrice = from.unitPrice,
            unitMinPrice = from.unitMinPrice.orZero(),
            quantity = from.quantity,
            merchantId = from.merchantId.ifEmpty { merchantId }
        )
    }
}
