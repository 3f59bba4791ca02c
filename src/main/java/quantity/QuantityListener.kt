/*
 * Callbacks for quantity controls that choose a unit type, reset, clear or increment.
 */
package quantity

import app.cart.ItemsModel

interface QuantityListener {
    fun select(unitType: ItemsModel.ItemModel.SellingOptionsModel.UnitType)
    fun reset()
    fun clear()
    fun increment()
}
