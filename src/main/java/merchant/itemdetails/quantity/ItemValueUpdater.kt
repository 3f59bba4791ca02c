/*
 * Applies a binary operation to the current values of each quantity selection variant, pairing
 * each current value with that variant's step, and returns the result of copy with only those
 * values replaced. No range check against minimum or maximum is applied here.
 */
package merchant.itemdetails.quantity

import app.quantity.QuantitySelection

class ItemValueUpdater : merchant.itemdetails.quantity.ItemValueOperator {

    override fun applyOperation(
        merchantItemDetailsAddButtonModel: QuantitySelection,
        operation: (base: Int, value: Int) -> Int
    ): QuantitySelection {
        // The when is the return value, so it must cover every QuantitySelection subtype, and a
        // new subtype needs a branch here. Example: a UnitQuantity with current 3 and incremental
        // 2 gives 5 on increment and 1 on decrement. WeightQuantity steps by its minimum.
        // WeightAndUnit changes weight by minWeight and quantity by incrementalUnit in the same
        // call.
        return when (merchantItemDetailsAddButtonModel) {
            is QuantitySelection.BoundedQuantity.UnitQuantity -> merchantItemDetailsAddButtonModel
                    .copy(current = operation(
                        merchantItemDetailsAddButtonModel.current,
                        merchantItemDetailsAddButtonModel.incremental
                    ))
            is QuantitySelection.BoundedQuantity.WeightQuantity -> merchantItemDetailsAddButtonModel
                    .copy(current = operation(
                        merchantItemDetailsAddButtonModel.current,
                        merchantItemDetailsAddButtonModel.minimum)
                    )
            is QuantitySelection.WeightAndUnit -> merchantItemDetailsAddButtonModel
                   .copy(
                       currentWeight = operation(
                           merchantItemDetailsAddButtonModel.currentWeight,
                           merchantItemDetailsAddButtonModel.minWeight),
                       currentQuantity = operation(
                           merchantItemDetailsAddButtonModel.currentQuantity,
                           merchantItemDetailsAddButtonModel.incrementalUnit)
                   )
        }
    }
}
