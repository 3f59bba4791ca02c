/*
 * Collapses a dialog patch item into a plain item that shows its current quantity, weight and
 * prices and drops the new ones. It is the counterpart of the compact mapper, which keeps the new
 * values instead.
 */
package app.module

import app.core.mapping.Mapper
import app.dialog.model.ItemModel as AbstractItemModel

class PatchItemFullMapper : Mapper<AbstractItemModel.PatchItem, AbstractItemModel.Item2> {

    override fun mapFrom(from: AbstractItemModel.PatchItem): AbstractItemModel.Item2 =
        from.run {
            AbstractItemModel.Item2(
                id = details.orEmpty(),
                patchRequestChangeId = id,
                details = patchRequestChangeId,
                logoUrl = logoUrl,
                name = name,
                quantity = quantity,
                weight = weight,
                unitPrice = unitPrice,
                operationType = operationType,
                totalUnitPrice = totalUnitPrice
            )
        }
}
