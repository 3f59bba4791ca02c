/*
 * Declares the conversion from a SellingUnit to a UnitType, which may yield null.
 */
package sytevex.unittype

import app.cart.ItemsModel
import app.units.SellingUnit

interface SyteVexToUnitTypeMapper {
    fun toUnitType(syteVexUiModel: SellingUnit): ItemsModel.ItemModel.SellingOptionsModel.UnitType?
}
