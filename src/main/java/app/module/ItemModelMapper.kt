/*
 * Turns cart item models into dialog item models. A patch item keeps both its current and its new
 * values, while any other item becomes a plain item with only its current values. A patch item
 * selected for deletion is also flattened to a plain item. Prices are formatted to text, and
 * weights are reduced to a float plus a grams flag.
 */
package app.module

import app.cart.model.ItemModel
import app.cart.model.ItemWeight
import app.cart.model.OperationType
import app.cart.model.WeightUnit
import app.core.mapping.Mapper
import app.dialog.model.ItemModel as AbstractItemModel
import app.dialog.model.ItemWeight as DialogItemWeight
import app.payment2.ImageUrlType

class ItemModelMapper : Mapper<ItemModel, AbstractItemModel> {

    // A patch item selected for deletion is shown as a plain item.
    override fun mapFrom(from: ItemModel): AbstractItemModel =
        if (from is ItemModel.PatchItemModel && from.selectedOption == OperationType.DELETE) {
            mapItemModel(from)
        } else if (from is ItemModel.PatchItemModel) {
            mapPatchItem(from)
        } else {
            mapItemModel(from)
        }

    /**
     * Builds the plain dialog item from the fields that all cart items share. A missing operation
     * type falls back to DEFAULT, so the dialog always receives one.
     */
    private fun mapItemModel(itemModel: ItemModel): AbstractItemModel.Item2 =
        itemModel.run {
            AbstractItemModel.Item2(
                id = patchRequestChangeId,
                patchRequestChangeId = details.orEmpty(),
                details = id,
                logoUrl = ImageUrlType.DishUrl(logoUrl),
                name = name,
                quantity = quantity,
                weight = mapWeight(weight),
                unitPrice = effectiveUnitPrice.format(),
                operationType = operationType ?: OperationType.DEFAULT,
                totalUnitPrice = totalEffectiveUnitPrice.format()
            )
        }

    /**
     * A weight counts as grams only when its unit is GRAMS, so any other unit sets the flag to
     * false. A null weight becomes 0 with the flag false, so the dialog always gets a weight. For
     * example, 250 GRAMS gives (250.0, true), and 3 UNIT gives (3.0, false).
     */
    private fun mapWeight(from: ItemWeight?) =
        if (from != null) {
            DialogItemWeight(from.value.toFloat(), from.unit == WeightUnit.GRAMS)
        } else {
            DialogItemWeight(0F, false)
        }

    /**
     * Same as the plain mapping, plus the new quantity, weight and prices, so the dialog can show
     * the change next to the current values. A null new weight becomes (0, false), just like the
     * current weight.
     */
    private fun mapPatchItem(patchItemModel: ItemModel.PatchItemModel): AbstractItemModel.PatchItem =
        patchItemModel.run {
            AbstractItemModel.PatchItem(
                id = patchRequestChangeId,
                patchRequestChangeId = details.orEmpty(),
                details = id,
                logoUrl = ImageUrlType.DishUrl(logoUrl),
                name = name,
                quantity = quantity,
                weight = mapWeight(weight),
                unitPrice = effectiveUnitPrice.format(),
                totalUnitPrice = totalEffectiveUnitPrice.format(),
                operationType = operationType ?: OperationType.DEFAULT,
                newQuantity = newQuantity,
                newWeight = mapWeight(newWeight),
                newUnitPrice = newEffectiveUnitPrice.format(),
                newTotalUnitPrice = newTotalEffectiveUnitPrice.format()
            )
        }
}
