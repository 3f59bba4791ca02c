/*
 * Inputs to the validation view model: text to echo, or text with a range to check.
 */
package othervalue

import value.range.OtherValueRange

sealed class ViewAction {
    class ValueAction(
        val value: String
    ) : ViewAction()

    class RangedValueAction(
        val value: String,
        val otherValueRange: OtherValueRange
    ): ViewAction()

}
