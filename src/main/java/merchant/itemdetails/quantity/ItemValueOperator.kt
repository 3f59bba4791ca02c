/*
 * Contract that applies a caller-supplied arithmetic function to a quantity selection's current
 * values.
 */
package merchant.itemdetails.quantity

import app.quantity.QuantitySelection

interface ItemValueOperator {

    fun applyOperation(
        merchantItemDetailsAddButtonModel: QuantitySelection,
        operation: (base: Int, increment: Int) -> Int
    ): QuantitySelection
}
