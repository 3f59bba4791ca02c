/*
 * Maps each SellingUnit to the UnitType of the same name; the when has no else branch, so it must
 * cover every SellingUnit case to compile.
 */
package app.core.di

import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType
import app.units.SellingUnit
import sytevex.unittype.SyteVexToUnitTypeMapper

class SellingModeToUnitTypeMapper : SyteVexToUnitTypeMapper {
    override fun toUnitType(syteVexUiModel: SellingUnit): UnitType {
        return when (syteVexUiModel) {
            SellingUnit.UNIT -> UnitType.UNIT
            SellingUnit.WEIGHT -> UnitType.WEIGHT
        }
    }
}
