/*
 * Raises a quantity selection by passing addition to the injected operator, so the step sizes come
 * from the operator.
 */
package merchant.itemdetails.quantity

import app.quantity.QuantitySelection

class ItemIncrementer(private val changeMerchantItemDetailsValues: ItemValueOperator) : ItemIncrementUseCase {

    override fun increment(merchantItemDetailsAddButtonModel: QuantitySelection): QuantitySelection {
        return changeMerchantItemDetailsValues.applyOperation(merchantItemDetailsAddButtonModel) { base, value -> base + value }
    }
}
