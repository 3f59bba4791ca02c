/*
 * Lowers a quantity selection by passing subtraction to the injected operator, which picks the
 * fields that change and the step for each.
 */
package merchant.itemdetails.quantity

import app.quantity.QuantitySelection

class ItemDecrementer(private val changeMerchantItemDetailsValues: ItemValueOperator) : ItemDecrementUseCase {

    override fun decrement(merchantItemDetailsAddButtonModel: QuantitySelection): QuantitySelection {
        return changeMerchantItemDetailsValues.applyOperation(merchantItemDetailsAddButtonModel) { base, increment -> base - increment }
    }
}
