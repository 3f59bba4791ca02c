/*
 * Parses amounts typed with dots for thousands and a comma for decimals. A plain value is echoed
 * back as a ShowMessage action, while a ranged value is checked against its bounds and sets the
 * error and submit flags on the shared view state.
 */
package othervalue

import validation.BaseViewModel
import value.range.OtherValueRange

class OtherValueValidationViewModel(
    override val viewState: OtherValueViewState
) : BaseViewModel<OtherValueViewState, ViewAction>() {

    // Turns a "1.234,56" style input into a Double
    private fun parseDecimal(value: String): Double {
        val decimalValue = value.replace(".", "").replace(",", ".")
        return decimalValue.toDouble()
    }

    private fun postInputValue(input: String) {
        val value = parseDecimal(input)
        // Whole values such as "10,00" are shown as "10", and others keep the user's original
        // text.
        if ((value % 1 == 0.0)) {
            viewState.actions.postValue(
                OtherValueViewState.OtherValueAction.ShowMessage(
                    value.toInt().toString()
                )
            )
        } else
            viewState.actions.postValue(OtherValueViewState.OtherValueAction.ShowMessage(input))
    }

    private fun isOutOfRange(value: Double, range: OtherValueRange): Boolean {
        // Both bounds count as in range.
        return value < range.lowValue || value > range.highValue
    }

    private fun validateAction(action: ViewAction.RangedValueAction) {
        val value = parseDecimal(action.value)
        if(isOutOfRange(value, action.otherValueRange)) {
            viewState.actions.postValue(OtherValueViewState.OtherValueAction.Proceed)
            viewState.errorVisible.postValue(true)
            viewState.submitEnabled.postValue(false)
        } else {
            viewState.errorVisible.postValue(false)
            viewState.submitEnabled.postValue(true)
        }
    }

    override fun dispatchViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.ValueAction -> postInputValue(viewAction.value)
            is ViewAction.RangedValueAction -> validateAction(viewAction)
        }
    }

}
