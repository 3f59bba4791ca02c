/*
 * Declares the contract for lowering a quantity selection by one step.
 */
package merchant.itemdetails.quantity

import app.quantity.QuantitySelection

interface ItemDecrementUseCase {

    fun decrement(merchantItemDetailsAddButtonModel: QuantitySelection): QuantitySelection
}
