/*
 * Models the steps of the selling-option flow. A chosen option carries a suspend callback that
 * reports the new unit type. The first option's initialization carries a suspend String lookup by
 * Int, and two plain markers mark ready and idle.
 */
package groceries.unitweight

import app.units.SellingUnit
import app.cart.ItemsModel.ItemModel

sealed interface OptionState {
    data class ChooseOption(
        val option: SellingUnit,
        val name: String,
        val notifyOptionChange: suspend (unitType: ItemModel.SellingOptionsModel.UnitType) -> Unit
    ) : OptionState

    data class InitializeFirstOption(
        val option: ItemModel.SellingOptionsModel.UnitType,
        val getString: suspend (Int) -> String
    ) : OptionState

    object OptionReady : OptionState

    object OptionIdle : OptionState
}
