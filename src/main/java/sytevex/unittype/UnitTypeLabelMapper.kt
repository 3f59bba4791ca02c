/*
 * Declares how a non-null UnitType is turned into a String label.
 */
package sytevex.unittype

import app.cart.ItemsModel

interface UnitTypeLabelMapper {
    fun toLabel(unitType: ItemsModel.ItemModel.SellingOptionsModel.UnitType): String
}
