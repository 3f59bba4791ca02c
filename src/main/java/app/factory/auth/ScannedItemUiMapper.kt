package app.factory.auth

import app.core.mapping.Mapper
import app.pricing.MoneyFormatter
import fendemex.list.ScannedItemUiModel
import scanneditem.ScannedItemModel

/**
 * Turns a scanned item into its row of the scanned items list, with the unit price as money text.
 */
class ScannedItemUiMapper(private val moneyFormatter: MoneyFormatter) : Mapper<ScannedItemModel, ScannedItemUiModel> {
    override fun mapFrom(from: ScannedItemModel): ScannedItemUiModel = ScannedItemUiModel(
        id = from.id,
        description = from.description,
        imageUrl = from.logoUrl,
        unitPrice = moneyFormatter.formatCurrency(from.unitPrice),
        quantity = from.quantity
    )
}
