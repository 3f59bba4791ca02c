/*
 * Declares the contract for raising a quantity selection by one step.
 */
package merchant.itemdetails.quantity

import app.quantity.QuantitySelection

interface ItemIncrementUseCase {

    fun increment(merchantItemDetailsAddButtonModel: QuantitySelection): QuantitySelection
}
