/*
 * Defines the two inputs the range view model handles: text submission and range checks.
 */
package app.range

sealed class ViewAction {
    class TextAction(val value: String) : ViewAction()

    class RangeValueAction(
        val value: String,
        val lowValue: Long,
        val highValue: Long
    ) : ViewAction()
}
