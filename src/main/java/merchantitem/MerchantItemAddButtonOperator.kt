/*
 * Applies one quantity step to a QuantitySelection: INCREMENT goes to the increment use case and
 * DECREMENT to the decrement one. It returns whatever new selection that use case builds.
 */
package merchantitem

import app.groceries.model.StepDirection
import merchant.itemdetails.quantity.ItemDecrementUseCase
import merchant.itemdetails.quantity.ItemIncrementUseCase
import app.quantity.QuantitySelection

class MerchantItemAddButtonOperator(
    private val incrementGroceriesQuantityButtonItem: ItemIncrementUseCase,
    private val decrementGroceriesQuantityButtonItem: ItemDecrementUseCase
) : MerchantItemAddButtonUpdater {
    override fun applyOperation(
        merchantItemDetailsAddButtonModel: QuantitySelection,
        operation: StepDirection
    ): QuantitySelection {
        // The when has no else branch, so it must cover every StepDirection value, and a new
        // direction fails to compile until a branch is added here.
        return when (operation) {
            StepDirection.INCREMENT -> {
                incrementGroceriesQuantityButtonItem.increment(merchantItemDetailsAddButtonModel)
            }
            StepDirection.DECREMENT -> {
                decrementGroceriesQuantityButtonItem.decrement(merchantItemDetailsAddButtonModel)
            }
        }
    }
}
