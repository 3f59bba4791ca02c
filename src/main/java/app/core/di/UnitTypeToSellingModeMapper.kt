package app.core.di

import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType
import app.units.SellingUnit
import sytevex.unittype.UnitTypeToSyteVexMapper

class UnitTypeToSellingModeMapper : UnitTypeToSyteVexMapper {

    /**
     * Inverse of SellingModeToUnitTypeMapper; both must change together to keep round trips
     * lossless. A missing unit type sells by unit, the default DefaultCartLineMapper also uses.
     */
    override fun toSyteVexUiModel(unitType: UnitType?): SellingUnit {
        return when (unitType) {
            null, UnitType.UNIT -> SellingUnit.UNIT
            UnitType.WEIGHT -> SellingUnit.WEIGHT
        }
    }

}
