/*
 * Private enum of a text field's focus and emptiness states.
 */
package app.textfield

private enum class FocusState {
    Focused,
    UnfocusedEmpty,
    UnfocusedNotEmpty
}
