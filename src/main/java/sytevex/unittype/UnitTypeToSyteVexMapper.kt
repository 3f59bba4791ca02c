/*
 * Declares the reverse conversion: it accepts a nullable UnitType yet always returns a
 * SellingUnit.
 */
package sytevex.unittype

import app.cart.ItemsModel
import app.units.SellingUnit

interface UnitTypeToSyteVexMapper {
    fun toSyteVexUiModel(unitType: ItemsModel.ItemModel.SellingOptionsModel.UnitType?): SellingUnit
}
