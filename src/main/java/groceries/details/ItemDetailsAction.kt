package groceries.details

import app.quantity.QuantitySelection
import app.units.SellingUnit

/**
 * Actions the item details screen handles: an initial quantity model, plus or minus presses, and a
 * change of selling unit.
 */
sealed interface ItemDetailsAction {

    data class Init(val merchantItemDetailsAddButtonModel: QuantitySelection) : ItemDetailsAction

    // Each button action hands the base class a lambda that forwards to its own uiAction.
    sealed class ButtonAction(private val action: () -> Unit) : ItemDetailsAction {

        /**
         * Being a data class, equality compares the uiAction lambda reference, so two Plus values
         * are equal only when they share the same lambda.
         */
        data class Plus(val uiAction: () -> Unit) : ButtonAction({ uiAction() })

        data class Minus(val uiAction: () -> Unit) : ButtonAction({ uiAction() })
    }

    data class ChangeSelectedOption(val syteVexUiModel: SellingUnit) : ItemDetailsAction
}
