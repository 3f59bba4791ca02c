/*
 * Handles range input actions and reports results through the shared RangeViewState. Text actions
 * are parsed and posted back as a formatted value. Range actions are checked against inclusive
 * bounds, which sets the valid and invalid flags.
 */
package app.range

import validation.BaseViewModel

class RangeInputViewModel : BaseViewModel<RangeViewState, ViewAction>() {

    override val viewState = RangeViewState()
    val state get() = viewState

    // Input uses '.' as thousands separator and ',' as decimal separator.
    private fun parseAmount(value: String): Double =
        value.replace(".", "")
            .replace(",", ".")
            .toDouble()

    /**
     * For example, "1.234,50" parses to 1234.5 and the original text is posted, while "1.000"
     * parses to 1000.0 and "1000" is posted.
     */
    private fun submitValue(value: String) {
        val parsedValue = parseAmount(value)

        // True when the parsed value has no fractional part.
        val isNumericAndFractional = parsedValue % 1 == 0.0
        if (isNumericAndFractional) {
            val formattedValue = parsedValue.toInt().toString()
            state.actions.postValue(RangeViewState.StateAction.FormattedValue(formattedValue))
        } else {
            state.actions.postValue(RangeViewState.StateAction.FormattedValue((value)))
        }
    }

    /**
     * With bounds 10 and 100, "100" is valid, while "100,5" and "abc" are invalid.
     */
    private fun validateRange(value: String, lowValue: Long, highValue: Long) {
        val parsedValue = try { parseAmount(value) } catch (e: NumberFormatException) { null }

        // True when the value is not numeric or lies outside the bounds; both bounds count as inside.
        val isNumericAndInBounds = parsedValue == null || parsedValue < lowValue || parsedValue > highValue
        if (isNumericAndInBounds) {
            // An invalid value also resets the single-shot action to Idle.
            state.actions.postValue(RangeViewState.StateAction.Idle)
            state.invalid.postValue(true)
            state.valid.postValue(false)
        } else {
            state.invalid.postValue(false)
            state.valid.postValue(true)
        }

    }

    override fun dispatchViewAction(viewAction: ViewAction) {
        when (viewAction) {
            is ViewAction.RangeValueAction -> validateRange(
                viewAction.value,
                viewAction.lowValue,
                viewAction.highValue
            )
            is ViewAction.TextAction -> submitValue(viewAction.value)
        }
    }
}
