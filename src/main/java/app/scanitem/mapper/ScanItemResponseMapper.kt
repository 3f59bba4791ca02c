/*
 * Builds a scanned-item model from a scan response, starting each item at quantity 1 and with an
 * empty merchantId that ItemRequestMapper later replaces.
 */
package app.scanitem.mapper

import app.core.mapping.Mapper
import br.com.miretec.groceries.fendemex.impl.data.response.ScanItemResponse
import scanneditem.ScannedItemModel

class ScanItemResponseMapper : Mapper<ScanItemResponse, ScannedItemModel> {

    override fun mapFrom(from: ScanItemResponse): ScannedItemModel {
        return ScannedItemModel(
            id = from.id,
            code = from.code,
            logoUrl = from.logoUrl,
            description = from.description,
            details = from.details,
            unitMinPrice = from.unitMinPrice,
            unitPrice = from.unitPrice,
            quantity = 1,
            merchantId = ""
        )
    }
}
