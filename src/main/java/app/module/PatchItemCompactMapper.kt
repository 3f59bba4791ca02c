/*
 * Collapses a dialog patch item into a plain item that shows only its new quantity, weight and
 * prices. Logo, name and operation type are kept as they are.
 */
package app.module

import app.core.mapping.Mapper
import app.dialog.model.ItemModel as AbstractItemModel

class PatchItemCompactMapper : Mapper<AbstractItemModel.PatchItem, AbstractItemModel.Item2> {

    /**
     * The current quantity, weight and prices are dropped, so the result reflects the item as it
     * will be after the change.
     */
    override fun mapFrom(from: AbstractItemModel.PatchItem): AbstractItemModel.Item2 =
        from.run {
            AbstractItemModel.Item2(
                id = details.orEmpty(),
                patchRequestChangeId = id,
                details = patchRequestChangeId,
                logoUrl = logoUrl,
                name = name,
                quantity = newQuantity,
                weight = newWeight,
                unitPrice = newUnitPrice,
                operationType = operationType,
                totalUnitPrice = newTotalUnitPrice
            )
        }
}
