/*
 * Contract for turning a quantity selection and a step direction into the next selection.
 */
package merchantitem

import app.groceries.model.StepDirection
import app.quantity.QuantitySelection

interface MerchantItemAddButtonUpdater {
    fun applyOperation(
        merchantItemDetailsAddButtonModel: QuantitySelection,
        operation: StepDirection
    ): QuantitySelection
}
