package app.core.di

import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType
import app.units.SellingUnit
import sytevex.unittype.UnitTypeToSyteVexMapper

class UnitTypeToSellingModeMapper : UnitTypeToSyteVexMapper {

    /**
     * Inverse of SellingModeToUnitTypeMapper; both must change together to keep round trips
     * lossless.
     */
    override fun toSyteVexUiModel(unitType: UnitType): SellingUnit {
        return when (unitType) {
            UnitType.UNIT -> SellingUnit.UNIT
            UnitType.WEIGHT -> SellingUnit.WEIGHT
        }
    }

}
