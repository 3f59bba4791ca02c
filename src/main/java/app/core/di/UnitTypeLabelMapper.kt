/*
 * Turns a UnitType into display text in two steps: the exhaustive when picks the
 * GroceriesStringKeys id for the type, then the injected StringResolver resolves that id to the
 * returned string.
 */
package app.core.di

import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType
import app.resources.ids9.GroceriesStringKeys
import app.ui.StringResolver
import sytevex.unittype.UnitTypeLabelMapper as UnitTypeToLabelMapper

class UnitTypeLabelMapper(private val stringResourceProvider: StringResolver) : UnitTypeToLabelMapper {

    override fun toLabel(unitType: UnitType): String {
        val stringId = when (unitType) {
            UnitType.UNIT -> GroceriesStringKeys.UNIT_LABEL
            UnitType.WEIGHT -> GroceriesStringKeys.WEIGHT_LABEL
        }

        return stringResourceProvider.getString(stringId)
    }

}
